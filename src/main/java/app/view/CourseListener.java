package app.view;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

/**
 * Google Drive course list: the courses, the picked course, a course event and the no-network
 * state.
 */
public interface CourseListener extends BaseView {
    void setCourses(List<GoogleDriveCourseModel> courses);

    void onCourseSelected(GoogleDriveCourseModel course);

    /**
     * Takes no arguments. The event carries no data.
     */
    void onCourseEvent();

    /**
     * Shows the no-network state of the course list.
     */
    void showNoNetwork();
}
