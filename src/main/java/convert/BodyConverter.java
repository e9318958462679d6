package convert;

/** Converts a response body into a value. */
public interface BodyConverter {
    /**
     * Takes and returns Object, so the caller casts the result to the type it expects.
     */
    Object parseJsonBody(Object body);
}
