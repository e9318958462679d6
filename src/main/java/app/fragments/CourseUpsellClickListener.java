/*
 * Routes four kinds of click in a CourseDetailFragment4's purchase flow, chosen by the kind given
 * at construction. The clicks start buying, close the OTP dialog, start payment, or save the
 * chosen upsell items and move on to the payment sheet.
 */
package app.fragments;

import android.view.View;

import app.util.AppUtils;

public class CourseUpsellClickListener implements View.OnClickListener {

    public final CourseDetailFragment4 host;
    public final int kind;

    public CourseUpsellClickListener(CourseDetailFragment4 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // A course with no pricing plans starts the purchase directly with plan id "-1".
                // Otherwise the pricing plans are shown so one can be picked first.
                if (AppUtils.isListEmpty(host.course.getPricingPlans())) {
                    host.startPurchase("-1");
                } else {
                    host.showPricingPlans();
                }
                break;
            }

            case 1: {
                host.otpDialog.dismiss();
                break;
            }

            case 2: {
                host.paymentSheet.dismiss();
                // The payment sheet is closed before the payment call, which gets 0 and the host's
                // study-material and book selections.
                host.courseViewModel.callPaymentApi(host.courseFragment, host.course, 0, host.studyMaterialSelected, host.bookSelected);
                break;
            }

            default: {
                if (host.upSellSheet.isShowing()) {
                    host.upSellSheet.dismiss();
                }

                // The selected discounts are written to preferences as JSON under
                // COURSE_UPSELL_ITEMS before the payment sheet is shown.
                host.preferences6.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(host.selectedDiscounts)).apply();
                host.showPaymentSheet();
                break;
            }
        }
    }

}
