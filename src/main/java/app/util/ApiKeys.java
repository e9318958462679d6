package app.util;

/**
 * Keys of outside services. No key is shipped: the YouTube player reads an empty key, so the
 * embedded player reports an initialization failure until a key is filled in here.
 */
public final class ApiKeys {
    public static final String YOUTUBE_API_KEY = "";

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ApiKeys() {
    }
}
