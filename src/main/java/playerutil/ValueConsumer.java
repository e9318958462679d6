package playerutil;

/** Accepts a value. */
public interface ValueConsumer {
    /**
     * Takes any object; the expected type is up to the caller.
     */
    void accept(Object value);
}
