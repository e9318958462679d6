package numbers;

/** Number conversions. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The number as an int, rounded towards zero. */
    public static int toInt(double value) {
        // Example: 2.9 gives 2 and -2.9 gives -2; NaN gives 0 and out-of-range values clamp to the
        // int limits.
        return (int) value;
    }
}
