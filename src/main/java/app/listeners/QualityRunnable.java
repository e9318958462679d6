/*
 * The fields are shared between both jobs and read differently per mode, so each constructor only
 * works with its own case in run. In mode 0, value is a size and data and owner hold the quality
 * and the activity. In mode 1 they hold the session state, the dispatcher and the listener.
 */
package app.listeners;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import app.util.AppUtils;
import app.ui.binding.ActivityBinding2;

import java.util.Objects;

/**
 * Runnable with two unrelated jobs picked by constructor: mode 0 fills a download-size label on
 * WebViewPlayerActivity, mode 1 tells a DRM session listener that a session was acquired.
 */
public final class QualityRunnable implements Runnable {
    public final int mode;
    public final int value;
    public final Object data;
    public final Object owner;

    /**
     * Mode 0 constructor; value is the download size handed to formatSize.
     */
    public QualityRunnable(int value, VideoDownloadQuality videoDownloadQuality, WebViewPlayerActivity webViewPlayerActivity) {
        this.mode = 0;
        this.value = value;
        this.data = videoDownloadQuality;
        this.owner = webViewPlayerActivity;
    }

    /**
     * Mode 1 constructor; the dispatcher supplies the window index and media period id, and value
     * becomes the third argument of the newer callback.
     */
    public QualityRunnable(DrmSessionEventListener.EventDispatcher entry, DrmSessionEventListener target, int value) {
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
                    // Only HIGH_QUALITY writes to highQualityText; every other quality, including
                    // null, writes to otherQualityText.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        ActivityBinding2 activityBinding2 = webViewPlayerActivity.binding;
                        // If formatSize returns 12.5M, the label reads Download Video (12.5M).
                        activityBinding2.highQualityText.setText(String.format("Download Video (%s)", sizeText));
                        return;
                    }
                    ActivityBinding2 activityBinding22 = webViewPlayerActivity.binding;
                    activityBinding22.otherQualityText.setText(String.format("Download Video (%s)", sizeText));
                }
                return;
            default:
                DrmSessionEventListener.EventDispatcher entry = (DrmSessionEventListener.EventDispatcher) this.data;
                DrmSessionEventListener target = (DrmSessionEventListener) this.owner;
                int third = this.value;
                // Both overloads are called in turn, the two-argument one and then the one with
                // the session state, so a listener that overrides only one of them still receives
                // the event.
                target.onDrmSessionAcquired(entry.windowIndex, entry.mediaPeriodId);
                target.onDrmSessionAcquired(entry.windowIndex, entry.mediaPeriodId, third);
                return;
        }
    }
}
