/*
 * Handles clicks on a course row, with mode choosing the action. Mode 0 enrolls in a free course:
 * it saves and announces a Course purchase record through AppUtils.saveAndNotifyPurchase, then
 * passes the course id to the adapter's callback.buyFreeCourse. Any other mode opens the course. A
 * course with isPaid "1" is opened by the host activity; otherwise the adapter's hideActions flag
 * picks the slider view or the detail screen.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.util.AppUtils;

import java.util.Objects;

public final class CourseMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseAdapter3 owner;
    public final CourseModel course;

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        CourseModel course = this.course;
        CourseAdapter3 adapter = this.owner;
        switch (mode) {
            case 0:
                // The purchase record is saved before buyFreeCourse is called, and it carries the
                // name, id, thumbnail and test series id.
                AppUtils.saveAndNotifyPurchase(adapter.activity, new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));
                adapter.callback.buyFreeCourse(course.getId());
                return;
            default:
                Objects.requireNonNull(adapter);
                if ("1".equals(course.getIsPaid())) {
                    Activity activity = adapter.activity;
                    // Unlike CourseActionListener, the MainActivity case here calls the id-based
                    // openPaidCourseById instead of passing the model; a host of any other type
                    // does nothing.
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openPaidCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openPaidCourseById(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).openPaidCourseById(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else if (adapter.hideActions) {
                    adapter.openSliderCourse(course);
                } else {
                    adapter.openCourseDetail(course);
                }
                return;
        }
    }

    public CourseMenuClickListener(CourseAdapter3 owner, CourseModel course, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.course = course;
    }
}
