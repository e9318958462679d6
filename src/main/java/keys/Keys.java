package keys;

/** The keys values are stored under. */
public final class Keys {
    /**
     * The Long key, stored under the name "long".
     */
    public static final Key<Long> longKey = new Key<>("long");

    private Keys() {
    }
}
