package keys;

/** A typed key naming a stored value. */
public final class Key<T> {
    /**
     * The name the value is stored under; T types it only at compile time.
     */
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
