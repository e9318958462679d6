/*
 * Holds one message value in a final field set by the constructor.
 */
package payloads;

/** A message payload. */
public class Payload {
    public final Object data;

    public Payload(Object data) {
        this.data = data;
    }
}
