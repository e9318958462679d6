package services;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide cache of settings read from the settings provider. version changes whenever the
 * cache is cleared, so a value read before an invalidation is not stored afterwards.
 */
public final class SettingsCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    /**
     * SettingsObserver sets this on every provider change to mark these caches stale.
     */
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final String[] keyPrefixes = new String[0];
    /**
     * Not final and null until assigned, unlike the other caches.
     */
    public static HashMap<String, String> stringCache;
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    /**
     * Per the class contract, a value read under an older version is not stored.
     */
    public static Object version;

    private SettingsCache() {
    }
}
