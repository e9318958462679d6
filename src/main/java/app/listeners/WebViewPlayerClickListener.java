/*
 * Handles two player controls on the web-view player screen. Mode 0 switches between sensor
 * landscape and unspecified orientation and flips the activity's isLandscape flag to match. Any
 * other mode passes the click to the binding's control button.
 */
package app.listeners;

import android.view.View;

import app.ui.binding.ActivityBinding2;
import com.tornevo.core.activity.WebViewPlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final WebViewPlayerActivity activity;

    public WebViewPlayerClickListener(WebViewPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                WebViewPlayerActivity activity = this.activity;
                int ignored = WebViewPlayerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is SCREEN_ORIENTATION_UNSPECIFIED and 6 is
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE; the orientation is chosen from the old
                // flag, before the flag is flipped.
                activity.setRequestedOrientation(activity.isLandscape ? -1 : 6);
                activity.isLandscape ^= true;
                return;
            }
            default: {
                WebViewPlayerActivity activity = this.activity;
                int ignored = WebViewPlayerActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityBinding2 activityBinding2 = activity.binding;
                // If binding was never set, this throws an uninitialized-property exception
                // instead of clicking.
                if (activityBinding2 != null) {
                    activityBinding2.controlButton.performClick();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
