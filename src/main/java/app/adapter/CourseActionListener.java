/*
 * Handles clicks on a course row, with mode choosing one of two actions. Mode 0 opens or buys the
 * course. With the isViewCourseIfNotPurchased flag on, it goes straight to the adapter's
 * buyCourse. Otherwise a course whose isPaid is "1" is opened through whichever host activity the
 * adapter holds, and any other course goes to buyCourse. Any other mode shares the course through
 * the adapter's itemListener. The adapter and course are fixed in the constructor, so each
 * listener acts on the row it was built for.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.config.RemoteConfig;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import java.util.Objects;

public final class CourseActionListener implements View.OnClickListener {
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
                Objects.requireNonNull(adapter);
                // With the flag on, the isPaid check below is skipped, so even a course with
                // isPaid "1" goes to buyCourse.
                if (RemoteConfig.isViewCourseIfNotPurchased()) {
                    adapter.buyCourse(course);
                } else if ("1".equals(course.getIsPaid())) {
                    Activity activity = adapter.activity;
                    // If the host is none of these three activity types, clicking a paid course
                    // does nothing.
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openPaidCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openPaidCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).openPaidCourseById(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    adapter.buyCourse(course);
                }
                return;
            default:
                // Share the course, as a dynamic link when that is enabled
                Objects.requireNonNull(adapter);
                if (RemoteConfig.isCourseDynamicLinkSharing()) {
                    adapter.itemListener.openLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "courses", course.getCourseThumbnail()));
                } else {
                    adapter.itemListener.shareLink(course.getCourseName());
                }
                return;
        }
    }

    public CourseActionListener(CourseAdapter3 owner, CourseModel course, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.course = course;
    }
}
