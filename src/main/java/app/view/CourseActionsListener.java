package app.view;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the study passes (stack list) and their categories.
 */
public interface CourseActionsListener extends BaseView {
    /**
     * Takes an ArrayList, not a List, so callers must pass that type.
     */
    void showStackList(ArrayList<StudyPassDataModel> stackList);

    void showStackCategories(List<? extends CourseCategoryItem> categories);
}
