package delivery;

import transport.EventSink;

/** The event sink of a send context. */
public class DefaultEventSink<T> implements EventSink<T> {
    /**
     * Fixed for the sink's life; a context with another priority needs a new sink.
     */
    public final SendContext context;

    public DefaultEventSink(SendContext context) {
        this.context = context;
    }
}
