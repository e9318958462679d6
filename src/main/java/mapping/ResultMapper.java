package mapping;

/** Maps a query result to a value. */
public interface ResultMapper {
    /**
     * Takes a raw query result and returns the mapped value.
     */
    Object apply(Object result);
}
