// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): how an update flow runs.
package com.google.android.play.core.appupdate;

/** The options of an update flow: its AppUpdateType. */
public class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}
