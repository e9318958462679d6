package sources;

/** A source of time readings. */
public interface Source {
    /**
     * The unit and origin of the reading are left to each implementation.
     */
    long getTime();
}
