package u6;

/**
 * Stands in for Google Data Transport's uploader (not served here), under the name the shrunk
 * build gives it: it holds the client metrics store that a critical section resets or reports
 * dropped events to.
 */
public final class i_2 {
    /** The client health metrics store. */
    public interface MetricsStore {
        /** Clears the recorded client metrics. */
        void b();

        /** Records that count events of the log source were dropped for the reason. */
        void g(int count, r6.c_2.a_2 reason, String logSource);
    }

    public final MetricsStore i;

    public i_2(MetricsStore store) {
        this.i = store;
    }
}
