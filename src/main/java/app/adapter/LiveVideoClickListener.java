/*
 * Handles a tap on a live-class entry by either playing the video or opening its PDF through
 * DialogHolder, after checking access. Video taps first check the screen guard. Both kinds then
 * consult a RemoteConfig flag and, when that flag is on, DialogHolder.needsPurchase, showing a
 * short toast instead of the content when access is refused.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;
import com.bharticoncept.R;

import app.util.AppUtils;
import app.config.RemoteConfig;

public final class LiveVideoClickListener implements View.OnClickListener {
    // 0 plays the video, any other value opens the PDF
    public final int action;
    /**
     * Supplies the toast context, the screen guard and the purchase check, and performs the actual
     * play or open.
     */
    public final DialogHolder dialogHolder;
    public final LiveVideoModel liveVideoModel;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                DialogHolder dialogHolder = this.dialogHolder;
                LiveVideoModel liveVideoModel = this.liveVideoModel;
                // Video playback is refused while the screen is unprotected (its window is not
                // secure, so it could be recorded). PDFs skip this check.
                if (dialogHolder.screenGuard.isScreenUnprotected()) {
                    Toast.makeText(dialogHolder.context, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                } else if (!RemoteConfig.isViewCourseIfNotPurchased()) {
                    dialogHolder.playVideo(liveVideoModel);
                } else if (dialogHolder.needsPurchase(liveVideoModel)) {
                    Toast.makeText(dialogHolder.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    dialogHolder.playVideo(liveVideoModel);
                }
                return;
            }
            default: {
                DialogHolder dialogHolder = this.dialogHolder;
                LiveVideoModel liveVideoModel = this.liveVideoModel;
                // Same two-step gate as for video: a false flag opens directly, and a true flag
                // opens only if needsPurchase returns false.
                if (!RemoteConfig.isViewCourseIfNotPurchased()) {
                    dialogHolder.openPdf(liveVideoModel);
                } else if (dialogHolder.needsPurchase(liveVideoModel)) {
                    Toast.makeText(dialogHolder.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    dialogHolder.openPdf(liveVideoModel);
                }
                return;
            }
        }
    }

    /**
     * The fields are final, so each listener instance stays fixed to one model and one action;
     * showing a different item needs a new listener.
     */
    public LiveVideoClickListener(DialogHolder dialogHolder, LiveVideoModel liveVideoModel, int action) {
        this.action = action;
        this.dialogHolder = dialogHolder;
        this.liveVideoModel = liveVideoModel;
    }
}
