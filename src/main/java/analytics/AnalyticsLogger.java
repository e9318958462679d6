package analytics;

import android.os.Bundle;

/** Logs an analytics event with its origin, name and parameters. */
public interface AnalyticsLogger {
    /**
     * params carries the event's values as Bundle entries, under the given origin and name.
     */
    void logEvent(String origin, String name, Bundle params);
}
