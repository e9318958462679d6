package app.listeners;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.drm.c_2;
import app.util.AppUtils;
import app.ui.binding.ActivityBinding2;

import java.util.Objects;

/**
 * Runnable with two unrelated jobs picked by constructor: mode 0 fills a download-size label on
 * WebViewPlayerActivity, mode 1 calls into the c_2 object with the stored entry's fields.
 */
public final class QualityRunnable implements Runnable {
    public final int mode;
    public final int value;
    public final Object data;
    public final Object owner;

    public QualityRunnable(int value, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        this.mode = 0;
        this.value = value;
        this.data = videoDownloadQuality;
        this.owner = webViewPlayerActivity;
    }

    public QualityRunnable(c_2.a_2 entry, c_2 target, int value) {
        this.mode = 1;
        this.data = entry;
        this.owner = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int size = this.value;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) this.data;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.owner;
                String sizeText = com.paytm.pgsdk.Validator.formatSize(size);
                // skip empty or zero sizes
                if (!AppUtils.isNullOrEmpty(sizeText) && !Objects.equals(sizeText, "0K")) {
                    // Only HIGH_QUALITY writes the high-quality label; every other quality shares
                    // the one other label.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        ActivityBinding2 activityBinding2 = webViewPlayerActivity.binding;
                        activityBinding2.highQualityText.setText(String.format("Download Video (%s)", sizeText));
                        return;
                    }
                    ActivityBinding2 activityBinding22 = webViewPlayerActivity.binding;
                    activityBinding22.otherQualityText.setText(String.format("Download Video (%s)", sizeText));
                }
                return;
            default:
                c_2.a_2 entry = (c_2.a_2) this.data;
                c_2 target = (c_2) this.owner;
                int third = this.value;
                target.Y();
                target.m(entry.a, entry.b, third);
                return;
        }
    }
}
