package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * A teacher's paid courses: the list, the picked course, and the no-network state.
 */
public interface TeacherCoursesView extends BaseView {
    void onTeacherCoursesLoaded(List<TeacherPaidCourseModel> courses);

    void onTeacherCourseSelected(TeacherPaidCourseModel course);

    /**
     * Shows the no-network state of the course list.
     */
    void showNoNetwork();

    /** A course picked in the courses dialog: as onTeacherCourseSelected. */
    default void onCourseClick(TeacherPaidCourseModel course) {
        // Forwards to onTeacherCourseSelected, so dialog picks and list picks follow one path.
        onTeacherCourseSelected(course);
    }

    /** Opens a purchased course. */
    void openCourseDetail(String courseId, String testSeriesId, String isPaid);

    /** Starts the purchase of the course selected with onTeacherCourseSelected. */
    void openBuyCourseRequest();

    /** The activity that shows the list: it opens a purchased course and runs a purchase. */
    interface Host {
        /**
         * These signatures match the view's own, so a view can forward them unchanged. isPaid is a
         * string, not a boolean.
         */
        void openCourseDetail(String courseId, String testSeriesId, String isPaid);

        void openBuyCourseRequest();
    }
}
