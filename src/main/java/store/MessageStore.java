package store;

import events.MessageType;

/** Stores messages with the status they were dropped or kept with. */
public interface MessageStore {
    /**
     * One record per call; the status says whether the message was dropped or kept.
     */
    void insert(int id, MessageType.Status status, String name);

    /** Told about stored messages. */
    interface Listener {
    }
}
