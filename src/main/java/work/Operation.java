package work;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

/**
 * An {@link Operation} describes the state of work that executes on a background thread.
 */
public interface Operation {

    /**
     * An immutable object that is used to represent the state of an {@link Operation}.
     */
    abstract class State {

        /**
         * A terminal {@link State} indicating that an {@link Operation} has succeeded.
         */
        public static final class Success extends State {

            /**
             * Holds no state. SUCCESS below is a shared instance, though the public constructor
             * allows others to be made.
             */
            public Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        /**
         * A non-terminal {@link State} indicating that an {@link Operation} is in progress.
         */
        public static final class InProgress extends State {

            public InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        /**
         * A terminal {@link State} indicating that an {@link Operation} has failed.  The reason for
         * failure is kept in {@link #mThrowable}.
         */
        public static final class Failure extends State {
            /**
             * toString reads this without a null check. If the throwable has a null message, the
             * output is "FAILURE (null)".
             */
            public final Throwable mThrowable;

            public Failure(@NonNull Throwable throwable) {
                mThrowable = throwable;
            }

            @Override
            public String toString() {
                return String.format("FAILURE (%s)", mThrowable.getMessage());
            }
        }
    }

    /**
     * A success {@link State}.
     */
    @SuppressLint("SyntheticAccessor")
    public static final State.Success SUCCESS = new State.Success();

    /**
     * An in-progress {@link State}.
     */
    @SuppressLint("SyntheticAccessor")
    public static final State.InProgress IN_PROGRESS = new State.InProgress();
}
