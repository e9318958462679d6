package app.adapter;

/**
 * Shared state of the audio items' player, as read by AutoPlayOnCompletion.
 */
public final class AudioItemAdapter {

    /** The player's state code; 0 until something sets it. */
    public static final class PlayerState {
        /**
         * Static, so one value serves all audio items in the process.
         */
        public static int value;

        private PlayerState() {
        }
    }

    private AudioItemAdapter() {
    }
}
