package com.paytm.pgsdk;

/**
 * The app's screenshot flags (the shrinker placed them in this package): set when the remote
 * configuration turns screenshots off, read by each CheckoutActivity to keep its window secure.
 */
public final class ScreenshotFlags {
    /**
     * Static, so the flags last for the process and are shared by every screen. Both start false.
     */
    public static boolean secureWindows;

    public static boolean screenshotsTurnedOff;

    private ScreenshotFlags() {
    }
}
