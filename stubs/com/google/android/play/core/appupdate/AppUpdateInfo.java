// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): the app's update state.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/** Whether an update is available, and how far an install has come. */
public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final int updatePriority;

    AppUpdateInfo(int updateAvailability, int installStatus, int updatePriority) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updatePriority = updatePriority;
    }

    /** One of UpdateAvailability's values. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** One of InstallStatus's values. */
    public int installStatus() {
        return installStatus;
    }

    /** 0 (lowest) to 5. */
    public int updatePriority() {
        return updatePriority;
    }

    /** Whether an update can be made with these options: only when one is available. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        // The options are ignored here, whereas Play Core's answer also depends on the update
        // type.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }

    @Override
    public String toString() {
        return "AppUpdateInfo{updateAvailability=" + updateAvailability + ", installStatus=" + installStatus
                + ", updatePriority=" + updatePriority + "}";
    }
}
