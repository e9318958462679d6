package app.view;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

/**
 * Recorded videos of a course: subjects, topics, concepts and records, and the refreshing state.
 */
public interface RecordedVideoListener extends BaseView {
    /**
     * The levels go from broad to narrow: subjects, topics, concepts, then records.
     */
    void onStudyModelsLoaded(List<MyCourseStudyModel> subjects);

    /**
     * true shows the refreshing state and false hides it.
     */
    void showRefreshing(boolean refreshing);

    void onTopicsLoaded(List<AllTopicModel> topics);

    void onConceptsLoaded(List<AllConceptModel> concepts);

    void showRecords(List<AllRecordModel> records);

    void onRecordsUpdated(List<AllRecordModel> records);
}
