// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): the manager of this stand-in.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/** Always answers that no update is available; a flow started anyway ends cancelled. */
final class NoUpdateManager implements AppUpdateManager {
    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN, 0));
    }

    @Override
    public Task<Integer> startUpdateFlow(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options) {
        return Tasks.forResult(Activity.RESULT_CANCELED);
    }

    @Override
    public Task<Void> completeUpdate() {
        return Tasks.forException(new IllegalStateException("No update has been downloaded"));
    }

    /**
     * Unlike Play Core's manager, this stub never keeps the listener and never calls it.
     */
    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
    }
}
