package http;

/** Told the answer of an ApiCall, or why there is none. */
public interface ApiCallback {
    void onResponse(ApiCall call, ApiResponse response);

    /**
     * Called in place of onResponse when no answer came.
     */
    void onFailure(ApiCall call, Throwable error);
}
