// Stand-in for Firebase Storage (not served by the registry here). No storage server is reached: a
// bucket is only a name, and its files would be kept in memory.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/** The storage of one bucket. */
public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();
    private final FirebaseApp app;
    private final String bucketName;

    FirebaseStorage(FirebaseApp app, String bucketName) {
        this.app = app;
        this.bucketName = bucketName;
    }

    /**
     * Private in the library (getInstance(app) calls it); the app's code calls it where that call was
     * inlined. One instance per bucket, named by the host of the gs:// url (null for no bucket).
     */
    public static synchronized FirebaseStorage getInstanceImpl(FirebaseApp app, Uri url) {
        String bucket = url == null ? null : url.getHost();
        // Keyed by bucket alone here; the library keeps one per app and bucket.
        FirebaseStorage storage = INSTANCES.get(bucket);
        if (storage == null) {
            storage = new FirebaseStorage(app, bucket);
            INSTANCES.put(bucket, storage);
        }
        return storage;
    }

    /** The bucket's name (internal in the library; the app's code reads it where getReference() was inlined). */
    public String getBucketName() {
        return bucketName;
    }
}
