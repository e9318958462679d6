package results;

/** A delivered result; consume marks it as used. */
public interface Result {
    /**
     * Marks this result as used once it has been handled.
     */
    void consume();
}
