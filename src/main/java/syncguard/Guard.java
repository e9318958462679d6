package syncguard;

/** Runs work while holding a guard. */
public interface Guard {
    /** Work that gives a result. */
    interface GuardedWork {
        /**
         * Returns Object, so callers cast the result to the type they expect.
         */
        Object compute();
    }
}
