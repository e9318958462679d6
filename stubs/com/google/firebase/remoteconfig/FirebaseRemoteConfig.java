// Stand-in for Firebase Remote Config (not served by the registry here). No config server is reached: the
// values an institute's console holds are read from remote_config.json beside this file (a test may change
// one); a fetch activates them, and a value not activated is the default the app set (or the type's static
// default).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The app's remote settings: the console's values once fetched, else its defaults. */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> console = readConsole();
    private final Map<String, Object> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Activates the console's values; completes with whether they changed the active ones. */
    public Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(console);
        active.clear();
        active.putAll(console);
        return Tasks.forResult(changed);
    }

    /** What the institute sets in its console (a test's own change); the next fetch activates it. */
    public void setConsoleValue(String key, Object value) {
        console.put(key, value);
    }

    private static Map<String, Object> readConsole() {
        try (Reader in = new InputStreamReader(FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json"), StandardCharsets.UTF_8)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> values = new Gson().fromJson(in, HashMap.class);
            return values;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        Object value = value(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        // Only "true" (any case) is true here; the library also takes 1, t, yes, y and on.
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : Boolean.parseBoolean(String.valueOf(value));
    }

    public long getLong(String key) {
        Object value = value(key);
        // Text that is not a number throws here; the library falls back to the default.
        return value instanceof Number ? ((Number) value).longValue()
                : value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(String.valueOf(value));
    }

    public double getDouble(String key) {
        Object value = value(key);
        return value instanceof Number ? ((Number) value).doubleValue()
                : value == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(String.valueOf(value));
    }
}
