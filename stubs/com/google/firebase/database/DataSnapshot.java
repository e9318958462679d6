// Stand-in for the Firebase Realtime Database (not served by the registry here): the value at a path at
// one moment.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The value (maps, lists, strings, numbers, booleans) at a path, with its key. */
public class DataSnapshot {
    /** Whole numbers read into an Object field stay Long, as the database gives them. */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        // An empty Map counts as existing here, whereas Firebase keeps no empty node, so its
        // exists() is false for one.
        return value != null;
    }

    /**
     * The raw value: a Map for a node with children (a List for one keyed 0, 1, ..., as the database
     * reads back a list it was given), else a String, Long, Double or Boolean.
     */
    public Object getValue() {
        return read(value);
    }

    /** The value read into the class (by its field names), or null where there is none. */
    public <T> T getValue(Class<T> type) {
        // Gson fills fields by name and ignores getters, setters and @PropertyName, all of which
        // Firebase's own mapper honours.
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(read(value)), type);
    }

    /**
     * The value as the database reads it back: a node whose keys are all whole numbers, more than half
     * of those from 0 to the largest one present, is a list by those numbers (null where one is missing).
     */
    private static Object read(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<?, ?> node = (Map<?, ?>) value;
        Map<String, Object> children = new TreeMap<>();
        int largest = -1;
        boolean indexed = true;
        for (Map.Entry<?, ?> entry : node.entrySet()) {
            String key = String.valueOf(entry.getKey());
            children.put(key, read(entry.getValue()));
            if (indexed && key.matches("0|[1-9][0-9]{0,8}")) {
                largest = Math.max(largest, Integer.parseInt(key));
            } else {
                indexed = false;
            }
        }
        if (!indexed || children.size() * 2 <= largest + 1) {
            return children;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i <= largest; i++) {
            list.add(children.get(String.valueOf(i)));
        }
        return list;
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        return new DataSnapshot(childRef, FirebaseDatabase.valueAt(value, path.split("/")));
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child(String.valueOf(entry.getKey())), entry.getValue()));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
