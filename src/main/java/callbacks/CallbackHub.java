package callbacks;

/** Hands values to its listeners. */
public interface CallbackHub {
    /** Accepts a value from the hub. */
    interface Listener {
        /**
         * Called with each value the hub hands out; the value may be of any type.
         */
        void accept(Object value);
    }
}
