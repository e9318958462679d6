// Stand-in for the Firebase Realtime Database (not served by the registry here): the unchecked error of a
// failed database call.
package com.google.firebase.database;

/** A database call failed. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
