package app.util;

import android.content.SharedPreferences;

/**
 * Shared-preference shortcuts.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    /** Removes the key, so a later read gets its default value. */
    public static void clearKey(SharedPreferences preferences, String key) {
        // apply() drops the value from memory at once and writes to disk in the background.
        preferences.edit().remove(key).apply();
    }
}
