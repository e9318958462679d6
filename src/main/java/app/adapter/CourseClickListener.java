/*
 * Runs one of four course actions on click, chosen by the action code fixed at construction. Code
 * 0 records a purchase notification and calls buyFreeCourse, 1 shares the course, 2 opens a demo
 * or the EMI screen, and any other code selects the course and then opens it or starts payment. It
 * reads the adapter's activity, listener and purchasedIds fields directly, so those must be set
 * before a click.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.config.RemoteConfig;
import app.util.AppUtils;

import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import java.util.Objects;

public final class CourseClickListener implements View.OnClickListener {
    public final int action;
    public final CourseAdapter4 adapter;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CourseAdapter4 adapter2 = adapter;
                CourseModel course2 = course;
                AppUtils.saveAndNotifyPurchase(adapter2.activity, new PurchaseNotificationModel(course2.getCourseName(), course2.getId(), course2.getCourseThumbnail(), course2.getTest_series_id(), PurchaseType.Course));
                adapter2.detailActionListener.buyFreeCourse(course2.getId());
                return;
            case 1:
                CourseAdapter4 adapter3 = adapter;
                CourseModel course3 = course;
                // Throws NullPointerException right away when the adapter is null, before the
                // remote flag is read.
                Objects.requireNonNull(adapter3);
                // Dynamic link sharing passes the id, name, the "courses" type string and the
                // thumbnail; otherwise only the name goes to shareLink.
                if (RemoteConfig.isCourseDynamicLinkSharing()) {
                    adapter3.dynamicLinkView.openLink(new DynamicLinkModel(course3.getId(), course3.getCourseName(), "courses", course3.getCourseThumbnail()));
                    return;
                } else {
                    adapter3.dynamicLinkView.shareLink(course3.getCourseName());
                    return;
                }
            case 2:
                CourseAdapter4 adapter4 = adapter;
                CourseModel course4 = course;
                Objects.requireNonNull(adapter4);
                if (RemoteConfig.isViewCourseIfNotPurchased()) {
                    // The id must be an integer string for the tab call; the course is then opened
                    // along with its paid flag.
                    adapter4.activity.openTab("View Demo", 1, Integer.parseInt(course4.getId()), false);
                    adapter4.activity.openCourse(course4.getId(), course4.getTest_series_id(), course4.getIsPaid());
                    return;
                }
                // With the flag off, the EMI screen opens with the id under "itemId".
                Intent intent = new Intent(adapter4.activity, EmiActivity.class);
                intent.putExtra("itemId", course4.getId());
                adapter4.activity.startActivity(intent);
                return;
            default:
                CourseAdapter4 adapter5 = adapter;
                CourseModel course5 = course;
                adapter5.detailActionListener.onCourseSelected(course5);
                // A paid course whose id is in purchasedIds starts payment with type 1, a paid
                // course not in that list opens directly, and an unpaid course goes to the
                // adapter's openCourse.
                if ("1".equals(course5.getIsPaid())) {
                    if (adapter5.purchasedIds.contains(course5.getId())) {
                        adapter5.activity.startPayment(Integer.parseInt(course5.getId()), 1, course5.getCourseName(), course5.getPrice(), adapter5.activity, 0, 0, new PaymentDetailsModel(course5.getPriceKicker(), course5.getCourseThumbnail()));
                        return;
                    }
                    adapter5.activity.openCourse(course5.getId(), course5.getTest_series_id(), course5.getIsPaid());
                    return;
                }
                adapter5.openCourse(course5);
                return;
        }
    }

    public CourseClickListener(final CourseAdapter4 adapter, final CourseModel course, final int action) {
        this.action = action;
        this.adapter = adapter;
        this.course = course;
    }
}
