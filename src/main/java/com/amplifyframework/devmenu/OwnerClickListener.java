package com.amplifyframework.devmenu;

import android.view.View;
import android.widget.Button;

import app.adapter.ExamSpecialAdapter;
import app.adapter.FeaturedVideoAdapter2;

import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

/**
 * Click handler bound to a screen, row or binding rather than a model; kind picks what the click
 * does: 2 pays the cart's order by card or UPI, 5 closes the instalment payment sheet, and 24, 26
 * and 27 pass the tap on to the row's main button or link.
 */
public final class OwnerClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    /**
     * owner must match the cast of its kind's case, or a click throws ClassCastException.
     */
    public OwnerClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // The sheet closes first; the order carries the add-ons chosen in the cart and the
                // coupon kept for it.
                CartActivity activity = (CartActivity) owner;
                activity.paymentDialog.dismiss();
                PaymentViewModel payment = activity.paymentViewModel;
                // paymentOption() is turned into text before it is priced. The activity is passed
                // twice: once as context and once as the callback for the result.
                payment.callUpSellPaymentApi(activity, activity.orderModel.getItemId(), activity.orderModel.getItemType(),
                        payment.getCouponCode(), payment.getTransactionPrice(String.valueOf(activity.paymentOption())), activity);
                return;
            }
            case 5:
                ((CourseInstallmentActivity) owner).bottomSheetDialog.dismiss();
                return;
            case 24:
                // The second button of a special class card plays it, as the first does.
                ((ExamSpecialAdapter.ExamSpecialViewHolder) owner).binding.primaryButton.performClick();
                return;
            case 26:
                // A tap on a featured video's card plays it through the card's play button.
                ((Button) ((FeaturedVideoAdapter2.FeaturedVideoViewHolder) owner).binding.extra).performClick();
                return;
            case 27: {
                // A tap on a PDF row of the course contents (owner is its binding) opens it
                // through the row's "view" link.
                View link = view.findViewById(R.id.view);
                // The link is looked up under the clicked view, not under owner; a row without a
                // view link ignores the tap.
                if (link != null) {
                    link.callOnClick();
                }
                return;
            }
            // Any other kind ignores the click.
            default:
        }
    }
}
