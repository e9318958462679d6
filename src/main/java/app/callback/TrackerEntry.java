package app.callback;

/** One entry a Tracker holds: the callback to run when its delay ends (DelayedAction 0). */
public final class TrackerEntry {
    /**
     * Final, so an entry always runs the callback it was made with.
     */
    public final Tracker.Callback callback;

    public TrackerEntry(Tracker.Callback callback) {
        this.callback = callback;
    }
}
