package app.util;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.binding.PaymentsBinding;

/**
 * Applies or removes the referral credits of the payment summary: while checked the credits are
 * stored under CURRENT_REFERRAL_CREDITS and the total shown drops by them; unchecked, the key is
 * removed and the full total is shown again.
 */
public final class PaymentCreditListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentsBinding binding;
    public final double credits;
    public final double totalPrice;
    public final PaymentDetailsModel model;

    public PaymentCreditListener(PaymentsBinding binding, double credits, double totalPrice, PaymentDetailsModel model) {
        this.binding = binding;
        this.credits = credits;
        this.totalPrice = totalPrice;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The preferences are looked up on every change, through the binding's root view context.
        SharedPreferences preferences = AppUtils.getAppPreferences(binding.rootView.getContext());
        if (isChecked) {
            // The credits are stored as text, such as "120.0", so readers must parse them back
            // from a string.
            preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            // A total of 500 with 120 credits shows 380.
            binding.totalPriceText.setText(AppUtils.formatRupees(totalPrice - credits));
        } else {
            // The key is removed rather than set to zero, so readers get their default value.
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.totalPriceText.setText(AppUtils.formatRupees(totalPrice));
        }
    }
}
