package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

/**
 * Plays a recorded class: asks for its video links (Vimeo), then receives them.
 */
public interface ContentListener {
    /**
     * This asks for the links. The answer comes through onVideoLinksLoaded.
     */
    void openVimeoVideo(AllRecordModel allRecordModel);

    void onVideoLinksLoaded(AllRecordModel allRecordModel, List<Progressive> videoLinks);
}
