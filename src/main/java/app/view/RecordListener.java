package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * Implemented by the activity of a YouTube record list: plays a video and keeps the selected
 * record.
 */
public interface RecordListener {
    void playVideo(AllRecordYoutubeClassModel record);

    /**
     * Takes the base record type, while playVideo needs the YouTube one.
     */
    void setSelectedRecord(AllRecordModel record);
}
