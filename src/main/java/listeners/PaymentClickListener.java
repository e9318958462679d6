package listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;

/**
 * The pay-now button of a course's instalment sheet: closes the sheet and orders the due
 * instalments of the course at their amount less any coupon discount.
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
        activity.bottomSheetDialog.dismiss();
        activity.paymentViewModel.callPaymentApi(activity, itemId, itemType, itemName,
                activity.discountConfig.getTransactionPrice(amount), host, 0);
    }
}
