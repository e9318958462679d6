/*
 * Reacts to a switch that applies referral credits. Checking it stores the credit amount in the
 * fragment's preferences and shows the total minus the credits. Unchecking removes the stored
 * amount and shows the full total.
 */
package app.fragments;

import android.widget.CompoundButton;

import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;

public final class ReferralCreditsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentsBinding binding;
    public final BasePaymentFragment fragment;
    public final double referralCredits;
    public final double totalAmount;

    public ReferralCreditsToggleListener(final BasePaymentFragment fragment, final double referralCredits, final PaymentsBinding binding, final double totalAmount) {
        this.binding = binding;
        this.totalAmount = totalAmount;
        this.fragment = fragment;
        this.referralCredits = referralCredits;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (isChecked) {
            // The credits are stored as text under CURRENT_REFERRAL_CREDITS. apply() writes in the
            // background, so the value may reach disk after the text below has changed.
            this.fragment.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(this.referralCredits)).apply();
            // For example, a total of 500 with credits of 120 shows 380. Nothing bounds the
            // result, so credits above the total give a negative amount.
            binding.creditsText.setText(AppUtils.formatRupees(this.totalAmount - this.referralCredits));
        }
        else {
            this.fragment.preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.creditsText.setText(AppUtils.formatRupees(this.totalAmount));
        }
    }
}
