package topics;

import app.database.Snapshot;

/** Loads topics from a database snapshot. */
public interface TopicLoader {
    void onSnapshot(Snapshot snapshot);
}
