package w6;

/**
 * Stands in for Google Data Transport's {@code SynchronizationGuard} (not served here), under the
 * name the shrunk build gives it: runs a critical section and hands back its result.
 */
public interface a_2 {
    /** The work run under the guard. */
    interface a_3<T> {
        T h();
    }

    <T> T a(a_3<T> section);
}
