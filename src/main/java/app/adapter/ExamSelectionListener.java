package app.adapter;

import com.tornevo.core.model.ExamSpecialModel;

/**
 * Told which exam-special video was tapped in ExamSpecialAdapter or RecommendedVideosAdapter.
 */
public interface ExamSelectionListener {
    /**
     * Called with the tapped video's model. Both adapters share this one callback.
     */
    void onItemSelected(ExamSpecialModel examSpecialModel);
}
