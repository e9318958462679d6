// Stand-in for Firebase Authentication (not served by the registry here): the signed-in user.
package com.google.firebase.auth;

/** A user signed in to Firebase Authentication. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String phoneNumber;
    private final String displayName;

    public FirebaseUser(String uid, String email, String phoneNumber, String displayName) {
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }
}
