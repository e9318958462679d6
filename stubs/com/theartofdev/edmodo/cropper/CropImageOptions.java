// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the registry here): the
// options handed to the crop screen.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** How the crop screen shows the image; passed to CropImageActivity in its intent. */
public class CropImageOptions implements Parcelable {
    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    /** When the crop window's guidelines are drawn. */
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    /** The one switch the callers turn on (under its name in their code). */
    public boolean D;
    /** The share of the image's width and height left outside the first crop window, on each side. */
    public float initialCropWindowPaddingRatio = 0.1f;
    /** JPEG quality of the saved crop, 0 to 100. */
    public int outputCompressQuality = 90;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        D = in.readByte() != 0;
        initialCropWindowPaddingRatio = in.readFloat();
        outputCompressQuality = in.readInt();
    }

    /** Throws IllegalArgumentException for an option out of range. */
    public void validate() {
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5f) {
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        }
        if (outputCompressQuality < 0 || outputCompressQuality > 100) {
            throw new IllegalArgumentException("Cannot set output compress quality outside 0 to 100");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeByte((byte) (D ? 1 : 0));
        dest.writeFloat(initialCropWindowPaddingRatio);
        dest.writeInt(outputCompressQuality);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
