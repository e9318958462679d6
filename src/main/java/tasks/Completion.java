package tasks;

/** Told when an operation has completed. */
public interface Completion {
    /**
     * Carries no result or error, only the fact that the operation finished.
     */
    void onComplete();
}
