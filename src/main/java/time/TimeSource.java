package time;

/** A source of the current time. */
public enum TimeSource {
    SYSTEM;

    /** The time now. */
    public Instant get() {
        // Wall-clock milliseconds since the epoch, so it jumps when the device clock is changed.
        return new Instant(System.currentTimeMillis());
    }

    /** A point in time in milliseconds. */
    public static final class Instant {
        private final long value;

        public Instant(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }
    }
}
