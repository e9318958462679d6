// Stand-in for Firebase (com.google.firebase, not served by the registry here): a call needed a signed-in
// user and there is none.
package com.google.firebase.internal.api;

import com.google.firebase.FirebaseException;

/** No user is signed in. */
public class FirebaseNoSignedInUserException extends FirebaseException {
    public FirebaseNoSignedInUserException(String message) {
        super(message);
    }
}
