package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.CheckoutActivity;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.view.DetailActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The installments of a course. The course is read from the preference
 * "COURSE_INSTALLMENT_MODEL", where the course lists store it before starting this screen, and its
 * installments are listed; the pay button (ScreenClickListener kind 8) sums the due installments and opens the
 * payment sheet, whose coupon the server checks.
 */
public class CourseInstallmentActivity extends CheckoutActivity implements DetailActionListener {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public CourseModel courseModel;
    public int courseId;
    /** The sum of the due installments, as text. */
    public String purchaseAmount;
    public PaymentsBinding paymentDialogBinding;
    public BottomSheetDialog bottomSheetDialog;
    /** Tells whether coupons are offered on the payment sheet. */
    public PaymentViewModel discountConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        // The preference must be set before this screen starts. When it is absent, fromJson
        // returns null and the loop below fails on courseModel.
        courseModel = new Gson().fromJson(preferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        // The payment sheet reads coupon availability from discountConfig, which is the same view
        // model object the base activity holds.
        discountConfig = paymentViewModel;
        // Each instalment with its amount; those the server lets the user pay now are marked due,
        // and the pay button pays them.
        List<String> rows = new ArrayList<>();
        for (CourseInstallationModel installment : courseModel.getInstallationModels()) {
            // One row per installment, in list order. The due marker is appended only when
            // getInsCanselect is exactly 1; any other value shows the amount alone.
            rows.add(getString(R.string.installment_row, installment.getInsNo(), AppUtils.formatRupees(installment.getInsPrice()))
                    + (installment.getInsCanselect() == 1 ? " - " + getString(R.string.installment_due) : ""));
        }
        ((ListView) findViewById(R.id.list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The sum of the due installments is made when the button is pressed, not here, so
        // purchaseAmount is unset until then.
        findViewById(R.id.pay_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 8));
    }

    /** The answer to the coupon typed on the payment sheet (SubmitCouponClickListener 4); null: refused. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        // The progress shown while the coupon was checked is cleared first, whether the coupon was
        // accepted or refused (null).
        dismissProgress();
        bindCouponResult(paymentDialogBinding, discountModel);
    }
}
