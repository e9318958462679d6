/*
 * Starts a payment when a payment option is tapped. It closes the store's payment dialog, then
 * asks the store's payment view model to call the payment API with the store's order, this
 * listener's payment type and item id, an empty promo code, the price looked up for productId at
 * tap time, the host activity and a fixed 0.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.StoreActivity;

public final class PaymentClickListener implements View.OnClickListener {
        public final StoreActivity activity;
        public final int paymentType;
        public final int itemId;
        public final String promoCode;
        public final String productId;
        public final Activity hostActivity;

        public PaymentClickListener(StoreActivity activity, int paymentType,
                                    int itemId, String productId,
                                    Activity hostActivity) {
            this.activity = activity;
            this.paymentType = paymentType;
            this.itemId = itemId;
            // Listeners built through this constructor always have an empty promo code.
            this.promoCode = "";
            this.productId = productId;
            this.hostActivity = hostActivity;
        }
        @Override
        public final void onClick(View v) {
            activity.paymentDialog.dismiss();
            activity.paymentViewModel.callPaymentApi(
                    activity.orderModel,
                    paymentType,
                    itemId,
                    promoCode,
                    activity.priceHelper.getTransactionPrice(productId),
                    hostActivity,
                    0
            );
        }
    }
