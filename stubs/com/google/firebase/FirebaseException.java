// Stand-in for Firebase (com.google.firebase, not served by the registry here): the base of Firebase's
// checked errors.
package com.google.firebase;

/** A Firebase call failed. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
