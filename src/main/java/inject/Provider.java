package inject;

/** Provides an instance on demand. */
public interface Provider {
    /**
     * Whether each call gives a new or the same instance depends on the class that implements it.
     */
    Object get();
}
