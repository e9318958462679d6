package je;

/**
 * Stands in for a library class under the name the shrunk build gives it, known only by its
 * callback (a_3); role inferred from its one caller, which hands one input to two such callbacks.
 */
public final class a_2 {
    /** Takes an input (f). */
    public interface a_3 {
        void f(b_2 input);
    }

    private a_2() {
    }
}
