package analytics;

/** Checks made before an analytics event is logged. */
public final class AnalyticsChecks {
    /**
     * The private constructor means the class only holds static checks and is never instantiated.
     */
    private AnalyticsChecks() {
    }

    /** Checks the analytics state; there is nothing to check in this build. */
    public static void verify() {
    }
}
