// Stand-in for Firebase's app options (firebase-common, not served by the registry here).
package com.google.firebase;

/** The settings of a Firebase app: here only its storage bucket. */
public final class FirebaseOptions {
    /** The bucket of the storage stand-in, which keeps files in memory: a name, not a host. */
    static final String DEFAULT_STORAGE_BUCKET = "app-storage";

    private final String storageBucket;

    FirebaseOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }

    public String getStorageBucket() {
        return storageBucket;
    }
}
