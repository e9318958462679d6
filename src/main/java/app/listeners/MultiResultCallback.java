/*
 * One success listener reused for three unrelated results, with kind deciding how the two stored
 * objects and the result are cast. Kind 0 finishes the splash screen after a remote config check
 * of the screenshot code. Kind 1 hands a multipart upload part to CourseInteractiveViewModel, and
 * any other kind hands an uploaded image Uri to UserProfileViewModel. Passing objects of the wrong
 * types for a kind fails with a ClassCastException.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.viewmodel.CourseInteractiveViewModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import okhttp3.MultipartBody;
import com.google.android.gms.tasks.OnSuccessListener;
import app.util.AppUtils;
import app.view.ErrorMessageView;

public final class MultiResultCallback implements OnSuccessListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiResultCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) first;
                FirebaseRemoteConfig preferenceStore = (FirebaseRemoteConfig) second;
                Boolean exists = (Boolean) result;
                // The remote screenshot_enable_code is compared with the locally stored SS_PIN,
                // which reads as 0 when absent; if neither is set, both values are 0 and startup
                // continues normally.
                if (preferenceStore.getLong("screenshot_enable_code") != activity.sharedPreferences.getLong("SS_PIN", 0L)) {
                    Toast.makeText(activity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
                    AppUtils.getAppPreferences(activity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
                    com.paytm.pgsdk.ScreenshotFlags.secureWindows = true;
                    com.paytm.pgsdk.ScreenshotFlags.screenshotsTurnedOff = true;
                    // On a mismatch, the screenshot preference and the static flags are turned
                    // off. The splash is then relaunched with CLEAR_TOP and NEW_TASK, so startup
                    // runs again under the new flags.
                    Intent intent =  new Intent(activity, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finishSplash();
                } else {
                    Appx.instance.continueStartup();
                    activity.finishSplash();
                }
                break;
            }
            case 1: {
                CourseInteractiveViewModel.onUploadPartReady((ErrorMessageView) first, (String) second, (MultipartBody.Part) result);
                break;
            }
            default: {
                UserProfileViewModel.onProfileImageUploaded((UserProfileViewModel) first, (ProgressDialog) second, (Uri) result);
                break;
            }
        }
    }
}
