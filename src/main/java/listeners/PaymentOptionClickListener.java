package listeners;

import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;

import app.util.AppUtils;

/**
 * The payment option of a course's instalment sheet: closes the sheet and orders the due
 * instalments of the course through the payment view model.
 */
public final class PaymentOptionClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity activity;
    public final int itemType;
    public final int itemId;
    public final int variant;

    public PaymentOptionClickListener(CourseInstallmentActivity activity, int itemType, int itemId, int variant) {
        this.activity = activity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheetDialog.dismiss();
        // The price comes from activity.purchaseAmount at click time, not a stored amount, and the
        // activity itself is passed as host; variant is not read.
        activity.paymentViewModel.callInstallmentPaymentApi(activity, itemId, itemType, activity.paymentViewModel.getCouponCode(),
                AppUtils.joinInstallmentNos(activity.courseModel.getInstallationModels()), activity.paymentViewModel.getTransactionPrice(activity.purchaseAmount), activity);
    }
}
