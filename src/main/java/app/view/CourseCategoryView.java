/*
 * View contract that shows a list of course categories, or shows an empty state instead.
 */
package app.view;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface CourseCategoryView extends BaseView {
    void showCourseCategories(List<CourseCategoryItem> categories);

    void showEmptyCategories();
}
