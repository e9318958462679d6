package app.callbacks;

/**
 * Callback types handed between the result holders and the tasks that deliver to them.
 */
public final class Callbacks {

    /** Receives a result value, or the message of a failure, with a tag saying which it is. */
    public interface ResultHandler {
        void onResult(Object value, int tag);
    }

    /**
     * Private, because the class only groups the interfaces and is never made.
     */
    private Callbacks() {
    }
}
