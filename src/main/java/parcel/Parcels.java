package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes parcelables into a parcel with a presence marker. */
public final class Parcels {
    private Parcels() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        // The leading 0 or 1 lets the reader tell null from a value; the value is written with
        // flags 0.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
