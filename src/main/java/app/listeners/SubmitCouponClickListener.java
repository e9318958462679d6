package app.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.bharticoncept.R;

/**
 * The submit button of a payment sheet's coupon field; kind picks the screen that owns the sheet
 * (1 paid courses, 2 Google Drive courses, 3 renewal of a purchase, 4 instalments, 5 teacher
 * details). A blank coupon only shows the coupon alert; otherwise the discount is asked for the
 * item type and id given here.
 */
public final class SubmitCouponClickListener implements View.OnClickListener {

    public final Activity host;
    public final int itemType;
    public final int itemId;
    public final int kind;

    /**
     * itemType and itemId are fixed when the sheet is built. The coupon field itself is read again
     * on each tap.
     */
    public SubmitCouponClickListener(Activity host, int itemType, int itemId, int kind) {
        this.host = host;
        this.itemType = itemType;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // kind must match the host's class. The default branch catches 5 and every other unlisted
        // kind, casting host to UpTeacherDetailsActivity.
        switch (kind) {
            case 1: {
                CourseActivity activity = (CourseActivity) host;
                // Kinds 1 and 3 read a field of the same name from different activities' bindings.
                // Each is cast to EditText.
                EditText coupon = (EditText) activity.paymentsBinding.couponInput;
                if (isBlank(coupon)) {
                    return;
                }
                activity.paymentViewModel.discount(activity, request(coupon));
                return;
            }
            case 2: {
                GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) host;
                if (isBlank(activity.couponEditText)) {
                    return;
                }
                activity.discountViewModel.discount(activity, request(activity.couponEditText));
                return;
            }
            case 3: {
                MyPurchaseActivity activity = (MyPurchaseActivity) host;
                EditText coupon = (EditText) activity.paymentsBinding.couponInput;
                if (isBlank(coupon)) {
                    return;
                }
                // Renewal discounts go through discountHelper, the same view model
                // PurchaseClickListener2 reads the kept coupon and price from.
                activity.discountHelper.discount(activity, request(coupon));
                return;
            }
            case 4: {
                CourseInstallmentActivity activity = (CourseInstallmentActivity) host;
                EditText coupon = (EditText) activity.paymentDialogBinding.couponInput;
                if (isBlank(coupon)) {
                    return;
                }
                activity.discountConfig.discount(activity, request(coupon));
                return;
            }
            default: {
                UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) host;
                if (isBlank(activity.couponText)) {
                    return;
                }
                activity.paymentViewModel.discount(activity, request(activity.couponText));
            }
        }
    }

    /** Shows the coupon alert when the field is empty. */
    private boolean isBlank(EditText coupon) {
        // There is no trim here, unlike CouponSubmitClickListener, so a coupon of only spaces
        // passes and is sent.
        if (coupon.getText().toString().isEmpty()) {
            Toast.makeText(host, host.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /** The coupon code with the item's type and id, sent as decimal strings. */
    private DiscountRequestModel request(EditText coupon) {
        // Example: itemType 2 and itemId 57 are sent as "2" and "57". The second field is empty,
        // as in CouponSubmitClickListener.
        return new DiscountRequestModel(coupon.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId));
    }
}
