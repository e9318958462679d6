// Stand-in for AWS Amplify S3 storage (com.amplifyframework:aws-storage-s3, not served by the registry
// here): gives the storage service the signed-in identity. No identity service is reached here.
package com.amplifyframework.storage.s3;

/** The identity that storage requests are made as. */
public interface CognitoAuthProvider {
    /** The signed-in identity, or null when none is signed in. */
    String getIdentityId();
}
