package app.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * The view-details link of a teacher course card: records the course as the selected one, then
 * shows its detail on the teacher screen.
 */
public final class CourseDetailsClickListener implements View.OnClickListener {
    public final TeacherCourseAdapter adapter;
    public final TeacherPaidCourseModel course;

    /**
     * The course is fixed at construction, so a card bound to another course needs a new listener.
     */
    public CourseDetailsClickListener(TeacherCourseAdapter adapter, TeacherPaidCourseModel course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        // The selection is made first, so the detail screen reads this course.
        adapter.listener.onTeacherCourseSelected(course);
        adapter.activity.showCourseDetail();
    }
}
