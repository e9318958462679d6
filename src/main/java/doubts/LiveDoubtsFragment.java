package doubts;

/** A stored value read back as a long. */
public class LiveDoubtsFragment {
    /**
     * Set once in the constructor; getLong always returns this same value.
     */
    private final long value;

    public LiveDoubtsFragment(long value) {
        this.value = value;
    }

    public long getLong() {
        return value;
    }
}
