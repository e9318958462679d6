/*
 * Performs one of two actions on a CoursePurchaseFragment when clicked, chosen by the action value
 * fixed at construction. Action 0 pauses the fragment's player and records the paused state in the
 * fragment's preferences. Any other value sends the coupon typed into the payment sheet to
 * PaymentViewModel as a discount request, or shows a toast when the field is empty. All the state
 * it reads lives on the fragment, so the fragment's binding, view models and course model must be
 * set before a click arrives.
 */
package app.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

import app.common.CourseUtils;
import app.ui.binding.PaymentsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 pauses playback, and every other value, such as 1 or 7, runs
     * the coupon request.
     */
    public final int action;

    public final CoursePurchaseFragment fragment;

    @Override
    public final void onClick(View view) {
        // The default label is written first but still covers every value except 0; each branch
        // ends in return or throw, so nothing falls through.
        switch (this.action) {
            default:
                CoursePurchaseFragment couponFragment = this.fragment;
                int couponIndex = CoursePurchaseFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(couponFragment, "this$0");
                PaymentsBinding paymentsBinding = couponFragment.paymentsBinding;
                // A null binding means the payment views were never bound; the helper throws
                // UninitializedPropertyAccessException naming the property, so the following throw
                // is never reached.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                } else if (CourseUtils.textLength((EditText) paymentsBinding.couponEdit) != 0) {
                    PaymentViewModel paymentViewModel = couponFragment.paymentViewModel;
                    // The discount result is delivered to this fragment, which must also be
                    // initialised or the click throws.
                    CoursePurchaseFragment detailFragment = couponFragment.videoCourseDetailFragment;
                    if (detailFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                        throw null;
                    }
                    PaymentsBinding paymentsBinding2 = couponFragment.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    String couponCode = ((EditText) paymentsBinding2.couponEdit).getText().toString();
                    // The purchase type is sent as the decimal text of the Course key.
                    String purchaseType = String.valueOf(PurchaseType.Course.getKey());
                    CourseModel courseModel = couponFragment.courseModel;
                    // Throws NullPointerException when no course model has been set, before any
                    // request is built.
                    Intrinsics.checkNotNull(courseModel);
                    paymentViewModel.discount(detailFragment, new DiscountRequestModel(couponCode, "", purchaseType, courseModel.getId()));
                    return;
                } else {
                    // An empty field only shows the coupon_alert text; nothing is sent.
                    Toast.makeText(couponFragment.context, couponFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 0:
                CoursePurchaseFragment playerFragment = this.fragment;
                int playerIndex = CoursePurchaseFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                com.google.android.exoplayer2.ExoPlayer player = playerFragment.player;
                // With no player the pause is skipped, but the paused flag below is still written.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                // apply() saves the flag asynchronously; the value is stored under IS_VIDEO_PAUSED
                // in the fragment's preferences.
                playerFragment.preferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                return;
        }
    }

    public CourseDetailClickListener(CoursePurchaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
