/*
 * View contract that shows a list of course test series, or shows an empty state.
 */
package app.view;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

public interface CourseTestSeriesView extends BaseView {
    void showCourses(List<CourseTestSeriesDataModel> courses);

    void showEmpty();
}
