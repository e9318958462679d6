package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

/**
 * Opens a live video or a recording, and tells whether screenshots are allowed while playing.
 */
public interface LiveRecordListener extends BaseView {
    void onLiveVideoSelected(LiveVideoModel liveVideoModel);

    void onRecordSelected(AllRecordModel allRecordModel);

    /**
     * The screen answers whether screenshots are allowed during playback.
     */
    boolean isScreenshotAllowed();
}
