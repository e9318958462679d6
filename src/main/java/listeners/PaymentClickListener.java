package listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;

import app.util.AppUtils;

/**
 * The pay-now button of a course's instalment sheet: closes the sheet and orders the due
 * instalments of the course with the coupon kept for it, then their checkout at the sheet's amount.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity activity;
    public final int itemId;
    public final int itemType;
    public final String itemName;
    public final String amount;
    public final Activity host;

    public PaymentClickListener(CourseInstallmentActivity activity, int itemId, int itemType, String itemName, String amount, Activity host) {
        this.activity = activity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.itemName = itemName;
        this.amount = amount;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the payment call starts.
        activity.bottomSheetDialog.dismiss();
        // The instalment numbers come from the whole course model and the price from this
        // listener's amount; host is passed where the option listener passes the activity, and
        // itemName is not read.
        activity.paymentViewModel.callInstallmentPaymentApi(activity, itemId, itemType, activity.paymentViewModel.getCouponCode(),
                AppUtils.joinInstallmentNos(activity.courseModel.getInstallationModels()), activity.paymentViewModel.getTransactionPrice(amount), host);
    }
}
