// Stand-in for AWS Amplify S3 storage (com.amplifyframework:aws-storage-s3, not served by the registry
// here). No storage server is reached: the service it makes names its bucket and region only.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.StorageService;

/** Makes the S3 storage service of a bucket. */
public final class AWSS3StoragePlugin {
    private AWSS3StoragePlugin() {
    }

    /** The service of the bucket in the region, used as the identity gives. */
    public static StorageService createService(CognitoAuthProvider authProvider, Context context, Region region,
            String bucket) {
        return () -> bucket;
    }
}
