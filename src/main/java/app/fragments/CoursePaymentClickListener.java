/*
 * Handles two kinds of click on the course purchase screen, chosen by kind: kind 0 flips the video
 * mute setting, and any other kind closes the payments dialog and starts an installment payment
 * for the fragment's course.
 */
package app.fragments;

import android.view.View;
import android.widget.EditText;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.ui.binding.PaymentsBinding;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final CoursePurchaseFragment fragment;

    public CoursePaymentClickListener(CoursePurchaseFragment coursePurchaseFragment, int kind) {
        this.kind = kind;
        this.fragment = coursePurchaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CoursePurchaseFragment fragment = this.fragment;
                // Reads the stored flag and passes its opposite, so a missing VIDEO_MUTE key (read
                // as false) leads to muting.
                if (fragment.preferences.getBoolean("VIDEO_MUTE", false)) {
                    fragment.setMuted(false);
                } else {
                    fragment.setMuted(true);
                }
                return;
            }
            default: {
                CoursePurchaseFragment fragment = this.fragment;
                fragment.paymentsDialog.dismiss();
                BharatXViewModel viewModel = fragment.bharatXViewModel;
                CourseModel courseModel = fragment.courseModel;
                String installmentAmount = courseModel.getInstallmentAmount();
                // The installment amount and the course id both arrive as strings; a non-numeric
                // value makes parseLong or parseInt throw NumberFormatException, and by then the
                // dialog has already been dismissed.
                long amount = Long.parseLong(installmentAmount);
                int purchaseType = PurchaseType.Course.getKey();
                CourseModel course = fragment.courseModel;
                String id = course.getId();
                int courseId = Integer.parseInt(id);
                PaymentsBinding paymentsBinding = fragment.paymentsBinding;
                // The text typed into the payment input is passed on unchanged, with no check
                // here.
                viewModel.initiatePayment(fragment, amount, purchaseType, courseId, ((EditText) paymentsBinding.paymentInput).getText().toString());
                return;
            }
        }
    }
}
