package events;

/** Kinds of stored message. */
public final class MessageType {
    private MessageType() {
    }

    /** Why a message is kept or dropped. */
    public enum Status {
        /**
         * UNKNOWN comes first, with ordinal 0. Reordering the constants changes the ordinals of
         * the rest.
         */
        UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOAD, SERVER_ERROR
    }
}
