// Stand-in for Firebase (com.google.firebase, not served by the registry here): the API asked for is not
// available on this device.
package com.google.firebase;

/** The requested Firebase API is not available. */
public class FirebaseApiNotAvailableException extends FirebaseException {
    public FirebaseApiNotAvailableException(String message) {
        super(message);
    }
}
