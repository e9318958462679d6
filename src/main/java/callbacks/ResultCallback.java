package callbacks;

/** Receives the result of an operation. */
public interface ResultCallback {
    /**
     * Called with the operation's result; its type depends on the operation.
     */
    void onResult(Object result);
}
