package app.callback;

/**
 * What a kind-0 TestTitleDialogBinding hands its tracked entries to; an entry's callback runs
 * when its delay ends (DelayedAction 0).
 */
public final class Tracker {

    /** Run when an entry's delay ends. */
    public interface Callback {
        /**
         * Takes and returns nothing; any state it needs is captured when it is made.
         */
        void invoke();
    }
}
