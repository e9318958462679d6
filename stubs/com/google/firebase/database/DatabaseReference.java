// Stand-in for the Firebase Realtime Database (not served by the registry here): a path in the in-memory
// tree of FirebaseDatabase, to read, write and listen to.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A node of the database by its path. */
public class DatabaseReference {
    private static long pushCount;
    final FirebaseDatabase database;
    final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /** The last key of the path, or null at the root. */
    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    public DatabaseReference getParent() {
        return path.length == 0 ? null : new DatabaseReference(database, Arrays.copyOf(path, path.length - 1));
    }

    public DatabaseReference getRoot() {
        return database.getReference();
    }

    public DatabaseReference child(String childPath) {
        List<String> keys = new ArrayList<>(Arrays.asList(path));
        // No check of the key's characters here; the library throws DatabaseException for '.',
        // '#', '$', '[' or ']'.
        for (String key : childPath.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new DatabaseReference(database, keys.toArray(new String[0]));
    }

    /** A child with a new key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        long count;
        synchronized (DatabaseReference.class) {
            count = ++pushCount;
        }
        // Keys here are '-', 13 digits of time and 6 of a count, unlike the library's 20-character
        // push ids; both sort by time.
        return child(String.format("-%013d%06d", System.currentTimeMillis(), count));
    }

    /** Writes the value here (null removes it); objects are stored by their field names. */
    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Writes each value at its path under this node. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            database.write(child(entry.getKey()).path, entry.getValue());
        }
        return Tasks.forResult(null);
    }

    /** Tells the listener the value now and after each change, until removed. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, listener) {
            @Override
            void changed(Object before, Object after) {
                listener.onDataChange(new DataSnapshot(DatabaseReference.this, after));
            }
        });
        return listener;
    }

    /** Tells the listener the value now, once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(this, database.read(path));
        FirebaseDatabase.MAIN.post(() -> listener.onDataChange(snapshot));
    }

    /** Tells the listener of the children now (as added) and of each change, until removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, listener) {
            @Override
            void changed(Object before, Object after) {
                Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : java.util.Collections.emptyMap();
                Map<?, ?> now = after instanceof Map ? (Map<?, ?>) after : java.util.Collections.emptyMap();
                String previous = null;
                for (Map.Entry<?, ?> entry : now.entrySet()) {
                    String key = String.valueOf(entry.getKey());
                    DataSnapshot snapshot = new DataSnapshot(child(key), entry.getValue());
                    if (!old.containsKey(key)) {
                        listener.onChildAdded(snapshot, previous);
                    } else if (!old.get(key).equals(entry.getValue())) {
                        listener.onChildChanged(snapshot, previous);
                    }
                    previous = key;
                }
                for (Map.Entry<?, ?> entry : old.entrySet()) {
                    if (!now.containsKey(entry.getKey())) {
                        listener.onChildRemoved(new DataSnapshot(child(String.valueOf(entry.getKey())), entry.getValue()));
                    }
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(listener);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
