package app.logging;

import android.util.Log;

/**
 * The app's debug log: each call formats its message with String.format when arguments are given,
 * like a Timber tree, and writes it to logcat under one tag.
 */
public final class Logger {
    public static final String TAG = "App";

    private Logger() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    /** Same as debug; some callers use this short name. */
    public static void b(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    /** Logs a throwable with its own message, like Timber.e(t). */
    public static void error(Throwable throwable) {
        // getMessage may be null; String.valueOf turns it into the text "null".
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    private static String format(String message, Object... args) {
        // A null message is logged as the text "null".
        if (message == null) return "null";
        // Without arguments the message is logged as is, so a literal % is not read as a format.
        // With arguments, a bad specifier throws from String.format.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
