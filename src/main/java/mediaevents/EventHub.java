package mediaevents;

/** Sends media events to receivers. */
public interface EventHub {
    /** Receives an event for a listener. */
    interface Receiver {
        /**
         * Delivers the event to the one listener it is given.
         */
        void invoke(Object listener);
    }
}
