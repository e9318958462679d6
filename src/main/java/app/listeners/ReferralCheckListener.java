/*
 * Checkbox listener on the checkout screen that applies or removes referral credits. It stores or
 * deletes the CURRENT_REFERRAL_CREDITS preference and updates the shown amount, using values
 * captured when the listener was built.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckoutActivity activity;
    public final double credits;
    public final PaymentsBinding view;
    public final double totalCredits;

    public ReferralCheckListener(CheckoutActivity activity, double credits, PaymentsBinding view, double totalCredits) {
        this.activity = activity;
        this.credits = credits;
        this.view = view;
        this.totalCredits = totalCredits;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckoutActivity activity = this.activity;
        double credits = this.credits;
        PaymentsBinding view = this.view;
        double totalCredits = this.totalCredits;
        if (isChecked) {
            activity.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            // When checked, the amount shown is the total minus the credits: a total of 500 with
            // 120 credits shows 380 and stores "120.0", the String.valueOf form of the double.
            view.amountText.setText(AppUtils.formatRupees(totalCredits - credits));
        } else {
            android.support.v4.media.CommonCalls.removeKey(activity.preferences, "CURRENT_REFERRAL_CREDITS");
            // Unchecking deletes the stored credits and shows the full total again.
            view.amountText.setText(AppUtils.formatRupees(totalCredits));
        }
    }
}
