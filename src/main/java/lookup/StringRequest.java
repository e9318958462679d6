package lookup;

/** A request whose response is a string. */
public interface StringRequest {
    /** Receives the string response. */
    interface Listener {
        /**
         * Called with the response body as a string on success.
         */
        void onSuccess(String response);
    }
}
