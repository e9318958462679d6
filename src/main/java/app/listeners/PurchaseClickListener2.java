package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/**
 * The pay button of the renewal sheet of a bought course: the sheet closes and the order for the
 * course's extended validity is made (is_extended) with the coupon kept for it, then its checkout
 * at the extension's price.
 */
public final class PurchaseClickListener2 implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int courseId;
    public final String courseName;
    public final PurchasedCourseModel course;

    public PurchaseClickListener2(MyPurchaseActivity activity, int courseId, String courseName, PurchasedCourseModel course) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseName = courseName;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        // The sheet is closed before the request, so it is gone whatever the result.
        activity.paymentSheet.dismiss();
        PaymentViewModel payment = activity.discountHelper;
        // The kept coupon is applied to the extended-validity price, not to the price the course
        // was bought at.
        payment.callExtendedPaymentApi(activity, courseId, 1, payment.getCouponCode(), payment.getTransactionPrice(course.getExtendedValidityPrice()), activity);
    }
}
