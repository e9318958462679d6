// Stand-in for AWS Amplify S3 storage (com.amplifyframework:aws-storage-s3, not served by the registry
// here): the service that stores files in a bucket.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

/** Stores files in one bucket. */
public interface StorageService {
    /** The bucket's name. */
    String getBucket();

    /** Makes the service of a bucket. */
    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }
}
