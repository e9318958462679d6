/*
 * Runs as a posted task that shows a formatted download size on one of two quality labels of the
 * player screen.
 */
package app.listeners;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.util.AppUtils;
import com.paytm.pgsdk.Validator;

public final class DownloadQualityTextUpdater implements Runnable{
    public final CoreYoutubePlayer2Activity activity;
    public final int downloadSize;
    public final VideoDownloadQuality quality;

    public DownloadQualityTextUpdater(CoreYoutubePlayer2Activity activity, int downloadSize, VideoDownloadQuality quality) {
        this.activity = activity;
        this.downloadSize = downloadSize;
        this.quality = quality;
    }

    @Override
    public final void run() {
        final CoreYoutubePlayer2Activity activity = this.activity;
        final int downloadSize = this.downloadSize;
        final VideoDownloadQuality quality = this.quality;
        final String fetchSize = Validator.formatSize(downloadSize);

        // An empty result or "0K" leaves the label untouched, so a zero size never replaces the
        // existing text.
        if (!AppUtils.isNullOrEmpty(fetchSize) && !fetchSize.equals("0K")) {
            final String totalDownloadSize = String.format("Download Video (%s)", fetchSize);
            // Only HIGH_QUALITY writes the high-quality label; every other quality value writes
            // the low-quality one.
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityText.setText(totalDownloadSize);
                return;
            }
            activity.binding.lowQualityText.setText(totalDownloadSize);
        }
    }
}
