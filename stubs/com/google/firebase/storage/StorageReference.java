// Stand-in for Firebase Storage (not served by the registry here): a path in a bucket.
package com.google.firebase.storage;

import android.net.Uri;

/** A file or folder of a bucket, by its gs:// url. */
public class StorageReference {
    private final Uri storageUri;
    private final FirebaseStorage storage;

    /** Package-private in the library; the app's code calls it where getReference() was inlined. */
    public StorageReference(Uri storageUri, FirebaseStorage storage) {
        this.storageUri = storageUri;
        this.storage = storage;
    }

    @Override
    public String toString() {
        return storageUri.toString();
    }
}
