/*
 * Handles a tap on a Google Drive course's buy or open control. A course whose isPaid reads "1"
 * opens directly, but only from the course list screen. Otherwise a bottom-sheet payment dialog is
 * built on the owning screen, either the course activity or the teacher details activity, chosen
 * by adapter.isTeacherList. Both branches follow the same order: reset the discount state, create
 * the dialog, record item type 6, wire the Razorpay row, look up the coupon views into the
 * activity's fields, show or hide the coupon link, attach the coupon listeners and show the
 * dialog.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.CouponPaymentClickListener;
import app.listeners.RazorpayCourseClickListener;
import app.listeners.SubmitCouponClickListener;
import app.listeners.TeacherRazorpayClickListener;
import app.logging.Logger;

public final class GoogleDrivePurchaseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseModel model;
    public final CourseAdapter5 adapter;

    public GoogleDrivePurchaseClickListener(CourseAdapter5 googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCourseModel) {
        this.adapter = googleDriveCourseAdapter;
        this.model = googleDriveCourseModel;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf lets the check work whatever type getIsPaid returns: a number 1 and the
        // string "1" both pass, while null becomes "null" and is treated as unpaid.
        if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
            CourseAdapter5 googleDriveCourseAdapter = this.adapter;
            // For a paid course on the teacher list nothing happens, because the return below also
            // skips the dialog.
            if (!googleDriveCourseAdapter.isTeacherList) {
                googleDriveCourseAdapter.activity.openCourse(this.model.getId(), "0");
            }
            return;
        }
        CourseAdapter5 googleDriveCourseAdapter2 = this.adapter;
        if (!googleDriveCourseAdapter2.isTeacherList) {
            GoogleDriveCourseActivity activity = googleDriveCourseAdapter2.activity;
            // Throws NumberFormatException if the id is not a plain integer, before any dialog is
            // built.
            int courseId = Integer.parseInt(this.model.getId());
            String title = this.model.getTitle();

            // Clears any coupon applied in an earlier dialog, so the new dialog starts without a
            // discount.
            activity.discountViewModel.resetDiscountModel();
            // Each tap replaces the dialog stored on the activity, so the coupon fields below
            // always point into the latest dialog.
            activity.paymentDialog = new BottomSheetDialog(activity);
            activity.paymentDialog.setContentView(R.layout.dialog_payments);
            activity.paymentDialog.setCanceledOnTouchOutside(true);
            Logger.log("ItemType: %s", 6);
            activity.itemType = 6;


            ((LinearLayout) activity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new RazorpayCourseClickListener(activity, courseId, 6, title, this.model, googleDriveCourseAdapter2.activity, 0));
            // These lookups overwrite the activity's fields. They must come after setContentView,
            // because findViewById on the dialog searches the content that was just set.
            activity.applyCouponText = (TextView) activity.paymentDialog.findViewById(R.id.apply_coupon);
            activity.couponLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_layout);
            activity.couponEditText = (EditText) activity.paymentDialog.findViewById(R.id.coupon_text);
            activity.submitCouponLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.submit_coupon);
            activity.couponMessageLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_message_layout);
            activity.couponIcon = (ImageView) activity.paymentDialog.findViewById(R.id.coupon_icon);
            activity.couponMessage = (TextView) activity.paymentDialog.findViewById(R.id.coupon_message);
            // GONE hides the coupon link without keeping its space when discounts are off.
            if (activity.discountViewModel.isDiscountEnabled()) {
                activity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                activity.applyCouponText.setVisibility(View.GONE);
            }
            activity.applyCouponText.setOnClickListener(new ClickDispatcher(activity, 8));
            activity.submitCouponLayout.setOnClickListener(new SubmitCouponClickListener(activity, 6, courseId, 2));

            if (!activity.paymentDialog.isShowing()) {
                activity.paymentDialog.show();
            }

        } else {
            TeacherDetailsActivity teacherActivity = googleDriveCourseAdapter2.teacherActivity;
            int courseId = Integer.parseInt(this.model.getId());
            String title = this.model.getTitle();

            // Same steps as the branch above, but the dialog is built with the teacher activity's
            // context and uses the teacher-side listeners.
            teacherActivity.discountViewModel.resetDiscountModel();
            teacherActivity.paymentDialog = new BottomSheetDialog(teacherActivity.context);
            teacherActivity.paymentDialog.setContentView(R.layout.dialog_payments);
            teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
            Logger.log("ItemType: %s", 6);
            teacherActivity.itemType = 6;

            ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new TeacherRazorpayClickListener(teacherActivity, courseId, title, this.model, googleDriveCourseAdapter2.activity));
            teacherActivity.applyCouponText = (TextView) teacherActivity.paymentDialog.findViewById(R.id.apply_coupon);
            teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_layout);
            teacherActivity.couponEditText = (EditText) teacherActivity.paymentDialog.findViewById(R.id.coupon_text);
            teacherActivity.submitCouponLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.submit_coupon);
            teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
            teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog.findViewById(R.id.coupon_icon);
            teacherActivity.couponMessage = (TextView) teacherActivity.paymentDialog.findViewById(R.id.coupon_message);

            if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                teacherActivity.applyCouponText.setVisibility(View.VISIBLE);
            } else {
                teacherActivity.applyCouponText.setVisibility(View.GONE);
            }

            teacherActivity.applyCouponText.setOnClickListener(new ActionClickListener(teacherActivity, 5));
            teacherActivity.submitCouponLayout.setOnClickListener(new CouponPaymentClickListener(teacherActivity, 6, courseId, 5));



            if (!teacherActivity.paymentDialog.isShowing()) {
                teacherActivity.paymentDialog.show();
            }
        }
    }
}
