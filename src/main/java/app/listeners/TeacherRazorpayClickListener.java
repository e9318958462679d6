package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

/**
 * The Razorpay row of the payment sheet a teacher's Google Drive course opens on the teacher
 * screen: closes the sheet and asks the server for the order (item type 6) at the course price
 * after the kept coupon.
 */
public final class TeacherRazorpayClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity host;
    public final int courseId;
    public final String title;
    public final GoogleDriveCourseModel course;
    public final Activity activity;

    public TeacherRazorpayClickListener(TeacherDetailsActivity host, int courseId, String title, GoogleDriveCourseModel course,
                                        Activity activity) {
        this.host = host;
        this.courseId = courseId;
        this.title = title;
        this.course = course;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is closed before the order request.
        host.paymentDialog.dismiss();
        // Item type 6 is fixed for a teacher's Drive course. The price is the course price after
        // whatever coupon discountViewModel holds.
        host.paymentViewModel.callPaymentApi(host, courseId, 6, title,
                host.discountViewModel.getTransactionPrice(course.getPrice()), activity, 0, 0, 0);
    }
}
