/*
 * Runnable that writes a formatted size into one of the two download buttons on the video download
 * screen. It uses the high-quality button for HIGH_QUALITY and the low-quality button for any
 * other quality.
 */
package app.listeners;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.util.AppUtils;

public final class DownloadLabelUpdater implements Runnable {

    public final VideoDownloadActivity activity;
    public final int position;
    public final VideoDownloadQuality quality;

    public DownloadLabelUpdater(VideoDownloadActivity activity, int position, VideoDownloadQuality quality) {
        this.activity = activity;
        this.position = position;
        this.quality = quality;
    }

    @Override
    public final void run() {
        VideoDownloadActivity activity = this.activity;
        int position = this.position;
        VideoDownloadQuality quality = this.quality;
        // The int passed in as position is the value that gets formatted as the size.
        String fileSize = com.paytm.pgsdk.Validator.formatSize(position);
        // A null, empty or "0K" result leaves the button text as it was.
        if (!AppUtils.isNullOrEmpty(fileSize) && !fileSize.equals("0K")) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", fileSize));
            } else {
                activity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", fileSize));
            }
        }
    }
}
