package service;

/** Parcel flags used when writing to a service. */
public final class ParcelCompat {
    /**
     * Zero sets no parcel write flags.
     */
    public static final int flags = 0;

    private ParcelCompat() {
    }
}
