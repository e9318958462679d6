package app.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

/**
 * A teacher's paid courses: the list, the picked course, and the no-network state.
 */
public interface TeacherCoursesView extends BaseView {
    void onTeacherCoursesLoaded(List<TeacherPaidCourseModel> courses);

    void onTeacherCourseSelected(TeacherPaidCourseModel course);

    void showNoNetwork();
}
