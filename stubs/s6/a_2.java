package s6;

import android.util.Log;

/**
 * Stands in for Google Data Transport's {@code Logging} (not served here), under the name the
 * shrunk build gives it: formats the message and hands it to android.util.Log.
 */
public final class a_2 {
    private static final String TAG = "TransportRuntime";

    private a_2() {
    }

    /** Logs a formatted message at info level. */
    public static void e(String format, Object arg) {
        Log.i(TAG, String.format(format, arg));
    }

    /** Logs a message with its throwable at error level. */
    public static void c(String tag, String message, Throwable e) {
        Log.e(TAG + "." + tag, message, e);
    }

    /** Logs a formatted message at debug level. */
    public static void a(String tag, String format, Object arg) {
        Log.d(TAG + "." + tag, String.format(format, arg));
    }
}
