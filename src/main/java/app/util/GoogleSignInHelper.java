package app.util;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Holds the Google sign-in options of the app: the default sign-in with the e-mail address.
 */
public final class GoogleSignInHelper {
    private static GoogleSignInHelper instance;

    private GoogleSignInHelper() {
    }

    public static synchronized GoogleSignInHelper getInstance() {
        if (instance == null) {
            instance = new GoogleSignInHelper();
        }
        return instance;
    }

    /**
     * Builds a new options object on each call: default sign-in plus the e-mail address; neither
     * an ID token nor a server auth code is requested.
     */
    public GoogleSignInOptions getOptions(Context context) {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }
}
