// Stand-in for Firebase Authentication (not served by the registry here). No sign-in service is reached:
// no user is signed in unless a test signs one in with signInForTest.
package com.google.firebase.auth;

/** The app's Firebase sign-in state. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** Signs the user in, as a test's setup; the app itself never does. */
    public void signInForTest(FirebaseUser user) {
        currentUser = user;
    }
}
