package config;

/** Comment settings: the wait between two comments of one user. */
public final class ApiKeyHolder {
    /** Milliseconds a user waits before posting the next comment. */
    public static final int commentDelay = 30000;

    /**
     * The class holds only constants and is never instantiated. 30000 ms makes a 30-second wait.
     */
    private ApiKeyHolder() {
    }
}
