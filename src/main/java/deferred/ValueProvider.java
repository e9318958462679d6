package deferred;

/** Provides a value. */
public interface ValueProvider {
    /**
     * May return null, as EmptyProviders.EMPTY does.
     */
    Object get();
}
