/*
 * Handles a tap on a teacher course row in DownloadAdapter. A course whose isPaid prints as "1"
 * opens directly. Otherwise, a payment bottom sheet is built on the adapter's
 * TeacherDetailsActivity, its coupon views are stored in the activity's fields, and listeners for
 * payment and coupons are attached before the sheet is shown.
 */
package app.adapter;

import android.view.View;

import app.listeners.CouponSubmitClickListener;
import app.listeners.RazorpayCourseClickListener;
import app.listeners.TeacherDetailsClickListener;
import app.logging.Logger;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TeacherCourseClickListener2 implements View.OnClickListener {
    public final DownloadAdapter owner;
    public final TeacherPaidCourseModel course;

    public TeacherCourseClickListener2(DownloadAdapter owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        String v = String.valueOf(this.course.getIsPaid());
        if ("1".equals(v)) {
            this.owner.activity.openPurchasedCourse(this.course.getId(), this.course.getTestSeriesId());
        } else {
            DownloadAdapter downloadAdapter = this.owner;

            TeacherDetailsActivity activity = owner.activity;

            // The id is parsed before any dialog work, so a non-numeric course id throws
            // NumberFormatException and no dialog is built.
            int itemId = Integer.parseInt(this.course.getId());
            String itemName = this.course.getCourseName();
            TeacherPaidCourseModel teacherPaidCourseModel = this.course;

            TeacherDetailsActivity teacherDetailsActivity2 = downloadAdapter.activity;
            int itemType = 1;

            activity.discountViewModel.resetDiscountModel();

            // A new dialog replaces whatever the activity held in paymentDialog, so each tap
            // builds a fresh sheet.
            activity.paymentDialog = new BottomSheetDialog(activity);
            activity.paymentDialog.setContentView(R.layout.dialog_payments);
            activity.paymentDialog.setCanceledOnTouchOutside(true);

            Logger.log("ItemType: %s", itemType);

            // itemType is stored on the activity, and the same value 1 is also passed to the
            // payment listener below.
            activity.itemType = itemType;

            (activity.paymentDialog.findViewById(R.id.razorpay_layout))
                    .setOnClickListener(new RazorpayCourseClickListener(activity, itemId, 1, itemName, teacherPaidCourseModel, teacherDetailsActivity2, 1));


            // These views belong to the new sheet, so the activity's fields are refreshed on every
            // tap to point at the current dialog's views.
            activity.applyCouponView = activity.paymentDialog.findViewById(R.id.apply_coupon);
            activity.couponLayout = activity.paymentDialog.findViewById(R.id.coupon_layout);
            activity.couponText = activity.paymentDialog.findViewById(R.id.coupon_text);
            activity.submitCouponLayout = activity.paymentDialog.findViewById(R.id.submit_coupon);
            activity.couponMessageLayout = activity.paymentDialog.findViewById(R.id.coupon_message_layout);
            activity.couponIcon = activity.paymentDialog.findViewById(R.id.coupon_icon);
            activity.couponMessage = activity.paymentDialog.findViewById(R.id.coupon_message);

            // The apply-coupon entry is shown only while the activity's discount view model
            // reports discounts as enabled.
            if (activity.discountViewModel.isDiscountEnabled()) {
                activity.applyCouponView.setVisibility(View.VISIBLE);
            } else {
                activity.applyCouponView.setVisibility(View.GONE);
            }

            activity.applyCouponView.setOnClickListener(new TeacherDetailsClickListener(activity));
            activity.submitCouponLayout.setOnClickListener(new CouponSubmitClickListener(activity, itemId));

            if (!activity.paymentDialog.isShowing()) {
                activity.paymentDialog.show();
            }
        }
    }
}
