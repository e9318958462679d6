package requests;

/** The body of a request; raw is its serialized form. */
public class RequestPayload {
    /**
     * Typed as Object; it holds whatever serialized form the sender produced.
     */
    public Object raw;
}
