package db;

/**
 * Stands in for Material's internal checked-change listener (package-private in the library),
 * under the name the shrunk build gives it.
 */
public interface g_2<T> {
    /** Told that the checked state of its view changed. */
    void a();
}
