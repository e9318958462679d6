package com.tornevo.core.viewmodel;

import app.util.AppUtils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tornevo.core.Appx;

/**
 * What the user picked on one screen (a course, a video, a test series, ...), kept in the app's
 * preferences as JSON so that the next screen, which has view models of its own, can read it.
 */
final class Selections {
    private Selections() {
    }

    static SharedPreferences preferences() {
        // Appx.context is read at call time, so it must be set before any selection is written or
        // read.
        return AppUtils.getAppPreferences(Appx.context);
    }

    static void put(String key, Object value) {
        // apply() writes to disk later, but the preferences object holds the new value at once, so
        // the next screen can read it straight away.
        preferences().edit().putString(key, new Gson().toJson(value)).apply();
    }

    static <T> T get(String key, Class<T> type) {
        String json = preferences().getString(key, null);
        // Null when nothing was ever stored under the key.
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
