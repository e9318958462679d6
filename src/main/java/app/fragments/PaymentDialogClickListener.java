/*
 * Handles clicks for CourseDetailFragment4, with the action code choosing the response: 0 opens
 * the request-demo dialog, 1 dismisses it, and any other value closes the payment sheet and starts
 * a payment.
 */
package app.fragments;

import android.view.View;
import android.widget.EditText;

import com.tornevo.core.model.PurchaseType;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment4 owner;

    public final void onClick(View view) {
        switch (action) {
            case 0:
                CourseDetailFragment4 fragment = owner;
                int i = CourseDetailFragment4.DEFAULT_FLAG;
                fragment.showRequestDemoDialog();
                return;
            case 1:
                this.owner.requestDemoDialog.dismiss();
                return;
            default:
                CourseDetailFragment4 courseFragment = owner;
                courseFragment.paymentSheet.dismiss();
                // The payment gets the installment amount as a long, the Course purchase key, the
                // course id as an int and the input field's text; "1500" becomes 1500L, and a
                // non-numeric amount or id throws NumberFormatException.
                courseFragment.paymentHandler.initiatePayment(courseFragment, Long.parseLong(courseFragment.course.getInstallmentAmount()), PurchaseType.Course.getKey(), Integer.parseInt(courseFragment.course.getId()), ((EditText) courseFragment.paymentBinding.inputField).getText().toString());
                return;
        }
    }

    public PaymentDialogClickListener(CourseDetailFragment4 owner, int i) {
        this.action = i;
        this.owner = owner;
    }
}
