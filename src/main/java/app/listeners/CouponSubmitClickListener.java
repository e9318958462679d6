package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.bharticoncept.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * The submit button of the coupon entry on a teacher course's payment sheet: a blank coupon shows
 * the coupon alert, any other is sent for the course (item type 1) to the discount view model.
 */
public final class CouponSubmitClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int itemId;

    public CouponSubmitClickListener(TeacherDetailsActivity activity, int itemId) {
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        String coupon = activity.couponText.getText().toString();
        // Only blank input is refused. The untrimmed text is what gets sent, so surrounding spaces
        // reach the discount request.
        if (coupon.trim().isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The item type "1" is fixed here, and the second field is always sent empty.
        activity.discountViewModel.discount(activity, new DiscountRequestModel(coupon, "", "1", String.valueOf(itemId)));
    }
}
