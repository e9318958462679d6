package analytics;

import android.util.Log;

/** One log level of the analytics logger: a message with up to three arguments. */
public class EventLog {
    public final int priority;

    public EventLog(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        // Every level writes under the single tag "Analytics"; only the priority sets the level.
        Log.println(priority, "Analytics", message);
    }

    public void logOne(String message, Object arg) {
        // Arguments are joined with single spaces, and a null argument prints as "null".
        log(message + " " + arg);
    }

    public void logTwo(String message, Object arg1, Object arg2) {
        log(message + " " + arg1 + " " + arg2);
    }

    public void logThree(String message, Object arg1, Object arg2, Object arg3) {
        log(message + " " + arg1 + " " + arg2 + " " + arg3);
    }
}
