package services;

/** Supplies a value on demand. */
public interface ValueSource {
    /**
     * Supplies the value each time it is asked.
     */
    Object get();
}
