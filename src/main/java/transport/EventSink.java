package transport;

/** Accepts events of one type for sending. */
public interface EventSink<T> {
}
