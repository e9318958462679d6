// Stand-in for AWS Amplify S3 storage (com.amplifyframework:aws-storage-s3, not served by the registry
// here): a request to list the files under a path. No storage server is reached: the list is empty.
package com.amplifyframework.storage.s3.operation;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** Lists the files under a path and hands the keys to its listener. */
public final class AWSS3StorageListOperation {
    private final String path;
    private final Consumer<List<String>> onResult;

    public AWSS3StorageListOperation(String path, Consumer<List<String>> onResult) {
        this.path = path;
        this.onResult = onResult;
    }

    public String getPath() {
        return path;
    }

    /** Runs the listing: the bucket here holds nothing. */
    public void start() {
        onResult.accept(Collections.emptyList());
    }
}
