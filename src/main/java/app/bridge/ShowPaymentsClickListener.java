/*
 * Reveals the payments layout of a PaymentsBinding on click; both variant branches do the same
 * thing, so the variant value does not change behaviour.
 */
package app.bridge;

import android.view.View;

import app.ui.binding.PaymentsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPaymentsClickListener implements View.OnClickListener {
    public final int variant;
    public final PaymentsBinding binding;

    public ShowPaymentsClickListener(PaymentsBinding paymentsBinding, int variant) {
        this.variant = variant;
        this.binding = paymentsBinding;
    }

    @Override
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                PaymentsBinding binding = this.binding;
                // Fails at click time if the binding given at construction was null.
                Intrinsics.checkNotNullParameter(binding, "$paymentsBinding");
                // Only makes the layout visible; nothing here hides it again.
                binding.paymentsLayout.setVisibility(View.VISIBLE);
                return;
            default:
                PaymentsBinding binding2 = this.binding;
                Intrinsics.checkNotNullParameter(binding2, "$paymentsBinding");
                binding2.paymentsLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
