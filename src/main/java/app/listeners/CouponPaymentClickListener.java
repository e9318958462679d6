/*
 * Handles a coupon or pay tap on one of several course screens, chosen by caseId, which also fixes
 * the class that host is cast to. Cases 0, 2, 3 and the default read a coupon field. If it holds
 * text, they ask that screen's discount view model to price it, sending itemType and itemId as
 * decimal strings; if it is empty, they only show the coupon_alert toast. Cases 1 and 4 close the
 * payment dialog and start an installment payment through bharatXViewModel, passing whatever
 * coupon text is present.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.AppUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.bharticoncept.R;

public final class CouponPaymentClickListener implements View.OnClickListener {

    public final CheckoutActivity host;
    public final int itemType;
    public final int itemId;
    /**
     * Selects both the branch in onClick and the concrete activity class host must be. A
     * mismatched pair fails with ClassCastException only when the button is tapped, and any value
     * outside 0 to 4 goes to the TeacherDetailsActivity branch.
     */
    public final int caseId;

    public CouponPaymentClickListener(CheckoutActivity host, int itemType, int itemId, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0: {
                // Casting host to an activity type only works because those activities extend
                // CheckoutActivity.
                CategorizedCourseActivity ctx = (CategorizedCourseActivity) host;
                int itemType = this.itemType;
                int itemId = this.itemId;
                // With an empty field nothing is sent; the user only sees the coupon_alert toast
                // and the method returns.
                if (android.support.v4.media.CommonCalls.isEmpty((EditText) ctx.paymentsBinding.couponInput)) {
                    Toast.makeText(ctx.context, ctx.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The second field of DiscountRequestModel is an empty string in every discount
                // branch. For itemType 1 and itemId 42 the request carries the coupon text, "",
                // "1" and "42".
                ctx.discountViewModel.discount(ctx.context, new DiscountRequestModel(((EditText) ctx.paymentsBinding.couponInput).getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
                return;
            }
            case 1: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) host;

                int question = itemType;
                int answer = this.itemId;

                // The dialog is dismissed before the amount is checked, so it closes even when no
                // payment starts.
                fitAppSliderCourseActivity.paymentDialog.dismiss();
                // An absent or empty installment amount ends the tap silently. Otherwise the
                // amount must be whole-number text such as "2500", or parseLong throws
                // NumberFormatException.
                if (!AppUtils.isNullOrEmpty(fitAppSliderCourseActivity.courseModel.getInstallmentAmount())) {
                    long parseLong = Long.parseLong(fitAppSliderCourseActivity.courseModel.getInstallmentAmount());

                    // The coupon text is passed as is, so an empty field sends an empty coupon
                    // instead of stopping the payment as the discount branches do.
                    fitAppSliderCourseActivity.bharatXViewModel.initiatePayment(fitAppSliderCourseActivity, parseLong, question, answer, ((EditText) fitAppSliderCourseActivity.paymentsBinding.couponInput).getText().toString());
                }
                return;
            }
            case 2: {
                int question2 = itemType;
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) host;

                int answer2 = this.itemId;

                if (android.support.v4.media.CommonCalls.isEmpty(activity.couponEditText)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    int selectedAnswer = question2;
                    activity.discountViewModel.discount(activity, new DiscountRequestModel(activity.couponEditText.getText().toString(), "", String.valueOf(selectedAnswer), String.valueOf(answer2)));
                }
                return;
            }
            case 3: {
                int question3 = itemType;
                int answer3 = this.itemId;
                PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) host;

                if (android.support.v4.media.CommonCalls.isEmpty(pDFNotesDynamicActivity.couponEditText)) {
                    Toast.makeText(pDFNotesDynamicActivity, pDFNotesDynamicActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                pDFNotesDynamicActivity.discountViewModel.discount(pDFNotesDynamicActivity, new DiscountRequestModel(pDFNotesDynamicActivity.couponEditText.getText().toString(), "", String.valueOf(question3), String.valueOf(answer3)));
                return;
            }
            case 4: {
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) host;

                int question4 = itemType;
                int answer4 = this.itemId;

                sliderCourseActivity.paymentDialog.dismiss();
                // The installment amount must parse as a long; a null value or non-numeric text
                // throws here, and by then the dialog is already closed.
                sliderCourseActivity.bharatXViewModel.initiatePayment(sliderCourseActivity, Long.parseLong(sliderCourseActivity.courseModel.getInstallmentAmount()), question4, answer4, ((EditText) sliderCourseActivity.paymentsBinding.couponInput).getText().toString());
                return;
            }
            // Every caseId outside 0 to 4 lands here, so host must be a TeacherDetailsActivity.
            // Both the toast and the request use the activity's context field.
            default: {
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) host;

                int question5 = itemType;
                int answer5 = this.itemId;

                if (android.support.v4.media.CommonCalls.isEmpty(teacherDetailsActivity.couponEditText)) {
                    Toast.makeText(teacherDetailsActivity.context, teacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    teacherDetailsActivity.discountViewModel.discount(teacherDetailsActivity.context, new DiscountRequestModel(teacherDetailsActivity.couponEditText.getText().toString(), "", String.valueOf(question5), String.valueOf(answer5)));
                }
                return;
            }
        }
    }
}
