package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountModel;

/**
 * A payment option of a screen's payment sheet, picked by kind: 4 is the full-payment row of the
 * counselling sheet (DispatchClickListener 5), which closes the sheet and asks the server for the
 * order of the selected session at its price after the kept coupon.
 */
public final class ActivityOptionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityOptionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The target must be a CounsellingActivity with a selected session; a null
            // selectedModel throws when the price is read.
            case 4:
                CounsellingActivity activity = (CounsellingActivity) target;
                CounsellingDataModel model = activity.selectedModel;
                DiscountModel discount = activity.paymentViewModel.getDiscount();
                // With no discount kept, an empty coupon code is sent.
                String couponCode = discount != null ? discount.getCouponCode() : "";
                // The sheet is closed before the request, so a second tap cannot send the order
                // again.
                activity.paymentsDialog.dismiss();
                activity.paymentViewModel.callPaymentApi(activity, activity.selectedId, activity.itemType, couponCode,
                        activity.paymentViewModel.getTransactionPrice(model.getCPrice()), activity, 0);
                return;
            // Kinds other than 4 ignore the click.
            default:
                return;
        }
    }
}
