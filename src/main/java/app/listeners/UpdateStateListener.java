/*
 * Watches the install state of a Play Core in-app update and calls the main activity's
 * onUpdateDownloaded only when the status reaches DOWNLOADED. Every other status, such as pending,
 * downloading, installing or failed, is ignored here.
 */
package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.tornevo.core.activity.MainActivity;

/** Follows an in-app update's download and tells the launcher once it is downloaded. */
public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.onUpdateDownloaded();
        }
    }
}
