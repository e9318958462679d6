package firebase;

/** The result of asking the signed-in user for an ID token; token is null when there is none. */
public class FirebaseTokenResult {
    /**
     * Null when the user has no token, so check it before use.
     */
    public final String token;

    public FirebaseTokenResult(String token) {
        this.token = token;
    }
}
