package app.bridge;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the marketing notifications (reminders of items the user looked at) in the app's
 * preferences: one item an id, the newest replacing an older one.
 */
public final class NotificationHelper {
    private static final String KEY = "MARKETING_NOTIFICATIONS";

    private final SharedPreferences preferences;

    public NotificationHelper(Context context) {
        this.preferences = AppUtils.getAppPreferences(context);
    }

    public void addNotification(MarketingNotification notification) {
        List<MarketingNotification> items = getItems();
        // Dropping any entry with the same id first keeps one entry per id. An entry whose id is
        // null is never matched, so it is never replaced or removed.
        items.removeIf(item -> item.getId() != null && item.getId().equals(notification.getId()));
        // Added last, so the stored list runs from oldest to newest.
        items.add(notification);
        save(items);
    }

    public void removeItem(String id) {
        List<MarketingNotification> items = getItems();
        // removeItem(null) removes nothing, since null ids never match.
        items.removeIf(item -> item.getId() != null && item.getId().equals(id));
        save(items);
    }

    public void clearItems() {
        preferences.edit().remove(KEY).apply();
    }

    /** The time a notification is due: now, plus the delay in milliseconds. */
    public long getTimestamp(long delayMillis) {
        // For example, a delay of 3600000 gives the epoch time one hour from now.
        return System.currentTimeMillis() + delayMillis;
    }

    private List<MarketingNotification> getItems() {
        // With nothing stored, getString gives null and Gson gives null for it, so an empty list
        // is returned.
        List<MarketingNotification> items = new Gson().fromJson(preferences.getString(KEY, null),
                new TypeToken<List<MarketingNotification>>() { }.getType());
        return items != null ? items : new ArrayList<>();
    }

    private void save(List<MarketingNotification> items) {
        // The whole list is rewritten on each change. apply updates the preferences in memory at
        // once and writes to disk in the background.
        preferences.edit().putString(KEY, new Gson().toJson(items)).apply();
    }
}
