package je;

/**
 * Stands in for a library class under the name the shrunk build gives it: the input that
 * {@link a_2.a_3#f} takes; role inferred from its one caller, which only passes it on.
 */
public class b_2 {
}
