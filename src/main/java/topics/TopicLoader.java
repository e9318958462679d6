package topics;

import com.google.firebase.database.DataSnapshot;

/** Loads topics from a database snapshot. */
public interface TopicLoader {
    /**
     * Receives the whole snapshot; walking its children is up to the implementation.
     */
    void onSnapshot(DataSnapshot snapshot);
}
