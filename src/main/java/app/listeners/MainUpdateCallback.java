/*
 * Success listener for the Play Core in-app update flow on the main screen. One class serves both
 * the update-info request and the flow result, casting the value by kind, and each branch reports
 * to MainActivity instead of keeping any state of its own.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;

import app.logging.Logger;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Kind 0 handles the update info, checking its install state. Any other kind handles the result
 * code of the update flow.
 */
public final class MainUpdateCallback implements OnSuccessListener {

    public final int kind;
    public final MainActivity activity;

    public MainUpdateCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                MainActivity activity = this.activity;
                AppUpdateInfo resultInfo = (AppUpdateInfo) result;
                Logger.log(resultInfo.toString());
                // Install status 11 is Play Core's DOWNLOADED state, and only that state calls the
                // activity's onUpdateDownloaded.
                if (resultInfo.installStatus() == 11) {
                    activity.onUpdateDownloaded();
                }
                break;
            }
            default: {
                MainActivity activity = this.activity;
                Integer resultCode = (Integer) result;
                // -1 is Activity.RESULT_OK. Any other code, such as 0 for RESULT_CANCELED, shows
                // the cancelled toast.
                if (resultCode.intValue() != -1) {
                    Toast.makeText(activity, "Update Cancelled", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
