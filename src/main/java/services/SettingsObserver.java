package services;

import android.database.ContentObserver;

/** Marks the {@link SettingsCache} stale whenever the settings provider reports a change. */
public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        // No handler, so onChange runs directly on the thread that delivers the notification.
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        // Only flags the cache; clearing it is left to its readers.
        SettingsCache.invalidated.set(true);
    }
}
