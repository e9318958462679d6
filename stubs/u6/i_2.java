package u6;

/**
 * Stands in for Google Data Transport's uploader (not served here), under the name the shrunk
 * build gives it: it holds the event store that a critical section loads a context's events from (c)
 * and the client metrics store that a critical section resets or reports dropped events to (i).
 */
public final class i_2 {
    /** The client health metrics store. */
    public interface MetricsStore {
        /** Clears the recorded client metrics. */
        void b();

        /** Records that count events of the log source were dropped for the reason. */
        void g(int count, r6.c_2.a_2 reason, String logSource);
    }

    /** The store of events waiting to be sent. */
    public interface EventStore {
        /** Loads the batch of events waiting for the transport context. */
        Iterable<?> e1(o6.q transportContext);
    }

    /** The event store. */
    public final EventStore c;

    public final MetricsStore i;

    public i_2(MetricsStore store) {
        this(null, store);
    }

    public i_2(EventStore eventStore, MetricsStore store) {
        this.c = eventStore;
        this.i = store;
    }
}
