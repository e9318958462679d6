package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * The Razorpay row of a course payment sheet: closes the sheet and asks the server for the order
 * at the course price after the kept coupon. mode 0 is a Google Drive course on its screen
 * (model is a GoogleDriveCourseModel), mode 1 a teacher course (a TeacherPaidCourseModel).
 */
public final class RazorpayCourseClickListener implements View.OnClickListener {
    public final CheckoutActivity host;
    public final int itemId;
    public final int itemType;
    public final String itemName;
    public final Object model;
    public final Activity activity;
    public final int mode;

    /**
     * mode must match the types of both host and model. Any mode but 0 casts them as the teacher
     * screen, and a mismatch throws ClassCastException in onClick.
     */
    public RazorpayCourseClickListener(CheckoutActivity host, int itemId, int itemType, String itemName, Object model,
                                       Activity activity, int mode) {
        this.host = host;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.model = model;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            GoogleDriveCourseActivity driveActivity = (GoogleDriveCourseActivity) host;
            GoogleDriveCourseModel course = (GoogleDriveCourseModel) model;
            // Both branches close the sheet before the order request.
            driveActivity.paymentDialog.dismiss();
            // Here itemType comes from the caller, unlike TeacherRazorpayClickListener's fixed 6.
            // The price is the Drive course price after the coupon held by discountViewModel.
            driveActivity.paymentViewModel.callPaymentApi(driveActivity, itemId, itemType, itemName,
                    driveActivity.discountViewModel.getTransactionPrice(course.getPrice()), activity, 0, 0, 0);
        } else {
            TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) host;
            TeacherPaidCourseModel course = (TeacherPaidCourseModel) model;
            teacherActivity.paymentDialog.dismiss();
            teacherActivity.paymentViewModel.callPaymentApi(teacherActivity, itemId, itemType, itemName,
                    teacherActivity.discountViewModel.getTransactionPrice(course.getPrice()), activity, 0, 0, 0);
        }
    }
}
