// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): the update manager.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Asks for the app's update state and starts an update flow. */
public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    /** Starts the flow; the task gives the activity result code. */
    Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options);

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);

    /** Installs a downloaded update (restarting the app). */
    Task<Void> completeUpdate();
}
