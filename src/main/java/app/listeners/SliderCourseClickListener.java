/*
 * Handles two clicks on the slider course screen. Kind 0 asks for demo verification with the
 * course id and the stored OTP, and any other kind opens, sells or prices the course.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import app.logging.Logger;
import app.util.AppUtils;

public final class SliderCourseClickListener implements View.OnClickListener{
    public final int kind;
    public final SliderCourseActivity activity;

    public SliderCourseClickListener(SliderCourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                //START DEMO
                this.activity.courseViewModel.requestDemoVerification(this.activity.requestListener, this.activity.course.getId(), this.activity.otpResponse.getOTP());
                return;


            default:
                final SliderCourseActivity a = this.activity;
                // With no course loaded the click does nothing.
                if (a.course != null) {
                    Logger.debug(a.course.toString());
                    // A paid flag of "1" or a price of "0" opens the course directly; the
                    // constant-first equals calls accept null values.
                    if ("1".equals(a.course.getIsPaid()) || "0".equals(a.course.getPrice())) {
                        final Intent intent = new Intent(a, MyCourseActivity.class);
                        intent.putExtra("courseid", a.course.getId());
                        intent.putExtra("testid", a.course.getTest_series_id());
                        intent.putExtra("isPurchased", a.course.getIsPaid());
                        a.startActivity(intent);
                        return;
                    }
                    // An unpurchased course with no pricing plans gets the payment dialog with
                    // "-1"; otherwise the plan list is shown.
                    if (AppUtils.isListEmpty(a.course.getPricingPlans())) {
                        a.showPaymentDialog("-1");
                        return;
                    }
                    a.showPricingPlans();
                }
                return;
        }
    }
}
