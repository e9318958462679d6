package app.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/**
 * Course list screen: the course list, a second (refreshed) list, the no-network state, the retry
 * notice and the picked course.
 */
public interface CourseCallbacks extends BaseView {
    void showCourses(List<CourseModel> courses);

    /**
     * The refreshed list arrives here, separately from showCourses.
     */
    void onCoursesRefreshed(List<CourseModel> courses);

    void showNoNetwork();

    /**
     * Tells the screen that a retry after no network is happening.
     */
    void onNetworkRetry();

    void onCourseSelected(CourseModel course);
}
