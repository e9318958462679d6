/*
 * Runnable for MainActivity: mode 0 sets up Play in-app updates when remote config turns them on,
 * and any other mode shows the activity's dialog.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import app.callback.TaggedDispatcher;
import app.config.RemoteConfig;
import app.logging.Logger;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class MainStartRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainStartRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // With the flag off nothing is created, and the activity's update fields stay as
                // they were.
                boolean inAppUpdate = RemoteConfig.isInAppUpdate();
                if (inAppUpdate) {
                    try {
                        AppUpdateManager updateManager = AppUpdateManagerFactory.create(mainActivity);
                        mainActivity.updateManager = updateManager;
                        // The listener is stored on the activity first, because the registration
                        // below reads it back through that field.
                        mainActivity.updateStateListener = new UpdateStateListener(mainActivity);
                        // The update info request is asynchronous, with a TaggedDispatcher tagged
                        // 4 as its success callback, so the state listener is registered before
                        // that result arrives.
                        updateManager.getAppUpdateInfo().addOnSuccessListener(new TaggedDispatcher(mainActivity, 4));
                        mainActivity.updateManager.registerListener(mainActivity.updateStateListener);
                        return;
                    } catch (Exception e2) {
                        Logger.log(e2.toString());
                        return;
                    }
                } else {
                    return;
                }
            default:
                this.activity.dialog.show();
                return;
        }
    }
}
