/*
 * Handles a click on one course row from CourseAdapter4, choosing the behaviour by the kind value
 * fixed at construction. Kind 0 either opens the course directly, after logging a "View Demo"
 * event, when the remote flag allows viewing unpurchased courses, or else starts EmiActivity with
 * the course id. Every other kind first tells the adapter's detail listener about the selection
 * and then routes paid courses by whether their id is in the adapter's purchasedIds. Courses not
 * marked paid fall back to the adapter's own openCourse.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.config.RemoteConfig;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;

import java.util.Objects;

public final class CourseActionListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes the demo or EMI path, and any other value takes the
     * selection path.
     */
    public final int kind;

    public final CourseAdapter4 parent;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CourseAdapter4 courseAdapter4 = this.parent;
                CourseModel course = this.course;
                Objects.requireNonNull(courseAdapter4);
                if (RemoteConfig.isViewCourseIfNotPurchased()) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric id. Because
                    // it runs before openCourse, such a course is neither logged nor opened.
                    courseAdapter4.activity.logItemEvent("View Demo", 1, Integer.parseInt(course.getId()), false);
                    courseAdapter4.activity.openCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    return;
                } else {
                    Intent intent = new Intent(courseAdapter4.activity, EmiActivity.class);
                    intent.putExtra("itemId", course.getId());
                    courseAdapter4.activity.startActivity(intent);
                    return;
                }
            default:
                CourseAdapter4 courseAdapter = this.parent;
                CourseModel clickedCourse = this.course;
                courseAdapter.detailActionListener.onCourseSelected(clickedCourse);
                if ("1".equals(clickedCourse.getIsPaid())) {
                    // A paid course whose id is in purchasedIds goes to startPayment with its
                    // name, price and a PaymentDetailsModel. A paid course not in that set is
                    // opened directly through the activity.
                    if (courseAdapter.purchasedIds.contains(clickedCourse.getId())) {
                        courseAdapter.activity.startPayment(Integer.parseInt(clickedCourse.getId()), 1, clickedCourse.getCourseName(), clickedCourse.getPrice(), courseAdapter.activity, 0, 0, new PaymentDetailsModel(clickedCourse.getPriceKicker(), clickedCourse.getCourseThumbnail()));
                        return;
                    } else {
                        courseAdapter.activity.openCourse(clickedCourse.getId(), clickedCourse.getTest_series_id(), clickedCourse.getIsPaid());
                        return;
                    }
                }
                courseAdapter.openCourse(clickedCourse);
                return;
        }
    }

    public CourseActionListener3(CourseAdapter4 courseAdapter4, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.parent = courseAdapter4;
        this.course = courseModel;
    }
}
