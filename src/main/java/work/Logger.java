/*
 * Defines a four-level logging API and a process-wide instance that defaults to a Logcat-backed
 * logger at DEBUG level. getInstance creates that default on first use unless sInstance was
 * already set, and every later call returns the same object. tagWithPrefix builds the "WM-" tags
 * that InputMerger and WorkerFactory use. LogcatLogger passes a call on to android.util.Log only
 * when its configured level allows the message's priority.
 */
package work;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * An abstract definition for WorkManager's logger, which controls how logging calls are processed
 * within the WorkManager library.
 */
public abstract class Logger {

    /**
     * Assigning a logger here before the first getInstance call replaces the Logcat default.
     */
    public static Logger sInstance;

    // Default instance is a LogcatLogger.
    public static synchronized Logger getInstance() {
        if (sInstance == null) {
            sInstance = new Logger.LogcatLogger(Log.DEBUG);
        }
        return sInstance;
    }

    public abstract void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables);

    public abstract void info(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables);

    public abstract void warning(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables);

    public abstract void error(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables);

    public static String tagWithPrefix(@NonNull String tag) {
        // Keeps at most 20 tag characters, so the result is at most 23 characters with the prefix.
        // For example, "InputMerger" becomes "WM-InputMerger", while a 25-character tag is cut to
        // its first 20.
        int lengthToCopy = Math.min(tag.length(), 20);
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        if (tag.length() >= 20) {
            builder.append(tag.substring(0, lengthToCopy));
        } else {
            builder.append(tag);
        }

        return builder.toString();
    }

    /**
     * The default {@link Logger} that logs using {@link Log}.
     */
    public static final class LogcatLogger extends Logger {

        /**
         * A method logs only when this level is at most its own Log priority; at Log.INFO, debug
         * calls are dropped while info, warning and error calls pass.
         */
        public int mLoggingLevel;

        public LogcatLogger(int loggingLevel) {
            mLoggingLevel = loggingLevel;
        }

        @Override
        public void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables) {
            if (mLoggingLevel <= Log.DEBUG) {
                // Only the first throwable is passed to Log; any others are ignored.
                if (throwables.length >= 1) {
                    Log.d(tag, message, throwables[0]);
                } else {
                    Log.d(tag, message);
                }
            }
        }

        @Override
        public void info(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables) {
            if (mLoggingLevel <= Log.INFO) {
                if (throwables.length >= 1) {
                    Log.i(tag, message, throwables[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void warning(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables) {
            if (mLoggingLevel <= Log.WARN) {
                if (throwables.length >= 1) {
                    Log.w(tag, message, throwables[0]);
                } else {
                    Log.w(tag, message);
                }
            }
        }

        @Override
        public void error(@NonNull String tag, @NonNull String message, @NonNull Throwable... throwables) {
            if (mLoggingLevel <= Log.ERROR) {
                if (throwables.length >= 1) {
                    Log.e(tag, message, throwables[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }
    }
}
