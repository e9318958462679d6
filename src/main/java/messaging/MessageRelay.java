package messaging;

/** Relays message data to receivers. */
public interface MessageRelay {
    /** Receives the data of a message. */
    interface Receiver {
        /**
         * Gets the message data untyped, as it was relayed.
         */
        void receive(Object data);
    }
}
