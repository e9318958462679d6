// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): no store is asked, and no update is ever available.
package com.google.android.play.core.appupdate;

import android.content.Context;

/** Makes the update manager. */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager();
    }
}
