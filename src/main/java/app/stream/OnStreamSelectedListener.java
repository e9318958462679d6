package app.stream;

import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;

/**
 * Told which stream link (quality) of a live video the user picked.
 */
public interface OnStreamSelectedListener {
    /**
     * Both the chosen link and its video are passed, so the receiver needs no lookup.
     */
    void onStreamSelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel);
}
