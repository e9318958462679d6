// Stand-in for Firebase's app object (firebase-common, not served by the registry here): the default app
// and its options. No Firebase project is reached.
package com.google.firebase;

/** The default Firebase app of the process. */
public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp(new FirebaseOptions(FirebaseOptions.DEFAULT_STORAGE_BUCKET));
    private final FirebaseOptions options;

    FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static FirebaseApp getInstance() {
        // Unlike Firebase, this never fails when there is no default app.
        return DEFAULT;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /**
     * Private in the library (getOptions() calls it); the app's code calls it where that call was
     * inlined. An app of this stand-in is never deleted, so it passes.
     */
    public void checkNotDeleted() {
    }
}
