package app.provider;

/**
 * Source of a result delivered later to a listener.
 */
public final class ResultProvider {

    /** Listens for the result of a ResultProvider. */
    public interface ResultListener {
    }

    /**
     * It has no instances; it only holds the listener interface.
     */
    private ResultProvider() {
    }
}
