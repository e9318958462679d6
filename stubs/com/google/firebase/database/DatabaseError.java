// Stand-in for the Firebase Realtime Database (not served by the registry here): why a read was cancelled.
package com.google.firebase.database;

/** A database operation failed. */
public class DatabaseError {
    public static final int PERMISSION_DENIED = -3;
    public static final int DISCONNECTED = -4;

    private final int code;
    private final String message;

    /**
     * Public in this stub; the library's constructors are private.
     */
    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
