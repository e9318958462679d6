package app.view;

import com.tornevo.core.model.AllRecordModel;

/**
 * Implemented by the activity that hosts an audio list; told which audio record was picked.
 */
public interface AudioListener {
    /**
     * Called with the record the user picked in the audio list.
     */
    void onAudioSelected(AllRecordModel allRecordModel);
}
