package app.view;

import com.tornevo.core.model.CourseModel;

/**
 * Instructor screen: hides the course list, plans loaded, load start and end, and the opened
 * course.
 */
public interface InstructorView extends BaseView {
    void hideCourseList();

    void onPlansLoaded();

    /**
     * Paired with onLoadFinished around each load.
     */
    void onLoadStarted();

    void onLoadFinished();

    void onCourseDetailOpened(CourseModel course);
}
