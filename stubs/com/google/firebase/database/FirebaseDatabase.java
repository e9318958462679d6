// Stand-in for the Firebase Realtime Database (not served by the registry here). No database server is
// reached: the tree is kept in memory for the life of the process, and the listeners that the code
// registers are told of every change on the main thread, after the call that made it; the server's time
// placeholder is written as the time of the write.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The in-memory database tree and its listeners. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final Gson GSON = new Gson();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root node: keys in order, as the real database sorts them. */
    private final TreeMap<String, Object> root = new TreeMap<>();
    final List<Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Kept for the app's calls: the tree is in memory either way. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /** Empties the tree (for a test's setup). */
    public synchronized void clear() {
        root.clear();
    }

    synchronized Object read(String[] path) {
        return copy(valueAt(root, path));
    }

    /** Writes the value (null removes) at the path, then tells the listeners. */
    void write(String[] path, Object value) {
        List<Object> before = new ArrayList<>();
        List<Registration> current;
        synchronized (this) {
            current = new ArrayList<>(registrations);
            for (Registration r : current) {
                before.add(copy(valueAt(root, r.ref.path)));
            }
            Object plain = plain(value);
            if (path.length == 0) {
                root.clear();
                if (plain instanceof Map) {
                    putAll(root, (Map<?, ?>) plain);
                }
            } else {
                TreeMap<String, Object> node = root;
                for (int i = 0; i < path.length - 1; i++) {
                    Object next = node.get(path[i]);
                    if (!(next instanceof TreeMap)) {
                        if (plain == null) {
                            node = null;
                            break;
                        }
                        next = new TreeMap<String, Object>();
                        node.put(path[i], next);
                    }
                    node = castNode(next);
                }
                if (node != null) {
                    if (plain == null) {
                        node.remove(path[path.length - 1]);
                    } else {
                        node.put(path[path.length - 1], plain);
                    }
                }
                prune(root);
            }
        }
        for (int i = 0; i < current.size(); i++) {
            Registration r = current.get(i);
            if (!registrations.contains(r)) {
                continue;
            }
            Object after = read(r.ref.path);
            if (!java.util.Objects.equals(before.get(i), after)) {
                tell(r, before.get(i), after);
            }
        }
    }

    void register(Registration registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        tell(registration, null, read(registration.ref.path));
    }

    /** Tells a listener of a change on the main thread, after the call that made it, as the database does. */
    private void tell(Registration registration, Object before, Object after) {
        MAIN.post(() -> {
            if (registrations.contains(registration)) {
                registration.changed(before, after);
            }
        });
    }

    synchronized void unregister(Object listener) {
        registrations.removeIf(r -> r.owner == listener);
    }

    static Object valueAt(Object node, String[] path) {
        Object current = node;
        for (String key : path) {
            if (key.isEmpty()) {
                continue;
            }
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> castNode(Object node) {
        return (TreeMap<String, Object>) node;
    }

    private static void putAll(TreeMap<String, Object> into, Map<?, ?> from) {
        for (Map.Entry<?, ?> entry : from.entrySet()) {
            into.put(String.valueOf(entry.getKey()), entry.getValue());
        }
    }

    /** Drops the empty nodes, as the real database keeps none. */
    private static boolean prune(TreeMap<String, Object> node) {
        node.values().removeIf(v -> v instanceof TreeMap && prune(castNode(v)));
        return node.isEmpty();
    }

    /** A deep copy, so that snapshots don't change after they are taken. */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> copy = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return copy;
        }
        return value;
    }

    /** The value as the database keeps it: maps (lists become maps keyed 0, 1, ...), strings, numbers, booleans. */
    static Object plain(Object value) {
        if (value == null) {
            return null;
        }
        // Objects are mapped by Gson through their fields here, not through the library's getters
        // and @PropertyName names.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        JsonElement serverValue = element.isJsonObject() ? ((JsonObject) element).get(".sv") : null;
        // Only the timestamp placeholder is known here; the library also applies
        // ServerValue.increment.
        if (serverValue != null && "timestamp".equals(serverValue.getAsString())) {
            // The server's time placeholder (ServerValue.TIMESTAMP): the server writes its time.
            return System.currentTimeMillis();
        }
        if (element.isJsonObject()) {
            TreeMap<String, Object> node = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    node.put(entry.getKey(), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (element.isJsonArray()) {
            TreeMap<String, Object> node = new TreeMap<>();
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double d = primitive.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < Long.MAX_VALUE ? (Object) primitive.getAsLong() : (Object) d;
        }
        return primitive.getAsString();
    }

    /** A listener at a path. */
    abstract static class Registration {
        final DatabaseReference ref;
        final Object owner;

        Registration(DatabaseReference ref, Object listener) {
            this.ref = ref;
            this.owner = listener;
        }

        abstract void changed(Object before, Object after);
    }
}
