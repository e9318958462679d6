/*
 * Starts an installment payment from one of three course screens, chosen by mode. Each case casts
 * the stored host and data to that screen's types, closes its payment dialog, parses the amount to
 * a long and passes it, with the item id, flags and typed coupon code, to the screen's payment
 * handler.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import app.util.AppUtils;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Declared as CheckoutActivity but cast per mode to CategorizedCourseActivity (0),
     * OfflineCenterCoursesActivity (1) or PDFNotesDynamicActivity (any other); data must be a
     * CourseModel, OfflineCenterCourseModel or String to match.
     */
    public final CheckoutActivity host;
    public final int flags;
    public final Object data;
    public final int itemId;

    public CoursePaymentClickListener(CheckoutActivity host, Object data, int itemId, int flags, int mode) {
        this.mode = mode;
        this.host = host;
        this.data = data;
        this.itemId = itemId;
        this.flags = flags;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CategorizedCourseActivity host = (CategorizedCourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.data;
                int itemId = this.itemId;
                int flags = this.flags;
                // The dialog closes before parsing, so a non-numeric installment amount throws
                // NumberFormatException after the dialog is already gone.
                host.paymentDialog.dismiss();
                host.paymentHandler.initiatePayment(host, Long.parseLong(courseModel.getInstallmentAmount()), itemId, flags, ((EditText) host.couponBinding.couponInput).getText().toString());
                return;
            case 1:
                OfflineCenterCoursesActivity host1 = (OfflineCenterCoursesActivity) this.host;
                OfflineCenterCourseModel model1 = (OfflineCenterCourseModel) this.data;
                int itemId1 = this.itemId;
                int flags1 = this.flags;
                host1.paymentDialog.dismiss();
                host1.paymentHandler.initiatePayment(host1, Long.parseLong(model1.getInstallmentAmount()), itemId1, flags1, host1.couponInput.getText().toString());
                return;
            default:
                PDFNotesDynamicActivity host2 = (PDFNotesDynamicActivity) this.host;
                String string = (String) this.data;
                int itemId2 = this.itemId;
                int flags2 = this.flags;
                host2.paymentDialog.dismiss();
                // On a null or empty amount the dialog still closes, but no payment starts.
                if (!AppUtils.isNullOrEmpty(string)) {
                    // The "EMI - " label is stripped before parsing, so "EMI - 1500" becomes 1500.
                    host2.paymentHandler.initiatePayment(host2, Long.parseLong(string.replace("EMI - ", "")), itemId2, flags2, host2.couponInput.getText().toString());
                    return;
                }
                return;
        }
    }

}
