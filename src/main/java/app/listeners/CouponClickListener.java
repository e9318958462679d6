/*
 * Click handler for the coupon dialog on the slider course screen, with the action picked by kind:
 * 0 dismisses the dialog, 1 starts the course purchase, and any other kind submits the entered
 * coupon.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.bharticoncept.R;

public final class CouponClickListener implements View.OnClickListener {

    public final int kind;
    public final FitAppSliderCourseActivity activity;

    public CouponClickListener(FitAppSliderCourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.couponDialog.dismiss();
                break;
            }
            case 1: {
                FitAppSliderCourseActivity activity = this.activity;
                // Passes the course id, its test series id and its paid flag, all read from the
                // activity's current course.
                activity.purchaseCourse(activity.course.getId(), activity.course.getTest_series_id(), activity.course.getIsPaid());
                break;
            }
            default: {
                FitAppSliderCourseActivity activity = this.activity;
                // An empty coupon field only shows the coupon alert toast, and no request is sent.
                if (android.support.v4.media.CommonCalls.isEmpty((EditText) activity.couponBinding.couponCode)) {
                    Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The discount request carries the typed code, an empty string, "1" and the
                    // course id, in that constructor order.
                    activity.discountViewModel.discount(activity.activityContext, new DiscountRequestModel(((EditText) activity.couponBinding.couponCode).getText().toString(), "", "1", activity.course.getId()));
                }
                break;
            }
        }

    }
}
