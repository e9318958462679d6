package app.view;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

/**
 * YouTube classes: free classes, study classes, the exam list and the empty state.
 */
public interface YoutubeClassListener extends BaseView {
    /**
     * The wildcard lists accept any subtype of each model.
     */
    void onFreeClassesLoaded(List<? extends FreeClassModel> freeClasses);

    void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> studyClasses);

    void onExamListLoaded(List<? extends YoutubeClassExamListModel> exams);

    /**
     * Shows the empty state when there are no classes.
     */
    void showEmptyState();
}
