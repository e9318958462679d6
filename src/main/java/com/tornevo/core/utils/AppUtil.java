package com.tornevo.core.utils;

import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers of the quiz and course screens of this package: the app's preferences, whether the
 * device is online, and sharing a text.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** The app's preferences, the same ones AppUtils.getAppPreferences opens. */
    public static SharedPreferences getAppPreferences(Context context) {
        return AppUtils.getAppPreferences(context);
    }

    /**
     * Whether the active network is connected right now. It is false when there is no connectivity
     * service or no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that is still connecting counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Lets the user pick an app to share the text with. */
    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user every time, even when a default app for text/plain is set.
        activity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
