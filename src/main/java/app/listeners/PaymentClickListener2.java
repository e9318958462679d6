/*
 * Handles the confirm click of the main activity's payment dialog: it closes that dialog, then
 * calls the purchase view model's payment API with the item id, the stored price converted by the
 * payment view model, and the host activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class PaymentClickListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final int itemId;
    public final String price;
    public final Activity host;
    public final int mode;
    public final int subMode;

    public PaymentClickListener2(MainActivity activity, int itemId, String price, Activity host) {
        this.activity = activity;
        this.itemId = itemId;
        this.price = price;
        this.host = host;
        // Both modes are fixed at 0 by the only constructor and are forwarded unchanged to
        // callPaymentApi.
        this.mode = 0;
        this.subMode = 0;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int itemId = this.itemId;
        String price = this.price;
        Activity host = this.host;
        int mode = this.mode;
        int subMode = this.subMode;
        // paymentDialog must be non-null when the click arrives, or this throws before any payment
        // call is made.
        activity.paymentDialog.dismiss();
        activity.purchaseViewModel.callPaymentApi(activity, itemId, activity.paymentViewModel.getTransactionPrice(price), host, 0, mode, subMode);
    }
}
