/*
 * Checks the coupon text held by the given fragment: empty text only shows a short toast, while
 * any other text becomes a discount request sent through that fragment's paymentViewModel2, with
 * its detailFragment passed along.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.bharticoncept.R;

public final class CouponClickListener implements View.OnClickListener {
    private final GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment;
    public CouponClickListener(GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment) {
        this.googleDriveCourseDetailFragment = googleDriveCourseDetailFragment;
    }

    @Override
    public void onClick(View v) {
        if (android.support.v4.media.CommonCalls.isEmpty(googleDriveCourseDetailFragment.couponInput)) {
            Toast.makeText(googleDriveCourseDetailFragment.getActivity(),googleDriveCourseDetailFragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The request carries the entered code, an empty string, the fixed value "6" and the
            // course id, so courseModel must be set before a tap.
            googleDriveCourseDetailFragment.paymentViewModel2.discount(googleDriveCourseDetailFragment.detailFragment, new DiscountRequestModel(googleDriveCourseDetailFragment.couponInput.getText().toString(), "",
                    "6", googleDriveCourseDetailFragment.courseModel.getId()));
        }
    }
}
