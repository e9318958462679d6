package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.databinding.ActivityMyPurchaseBinding;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.CheckoutActivity;
import app.ui.binding.PaymentsBinding;
import app.view.DetailActionListener;

/**
 * The user's purchases. ItemClickListener builds the payment sheet of a renewal here (paymentSheet,
 * paymentsBinding, with the coupon kept by discountHelper, whose answer showDiscount shows);
 * ClickDispatcher 11 shows the empty notice.
 */
public class MyPurchaseActivity extends app.listeners.CheckoutActivity implements DetailActionListener {
    public ActivityMyPurchaseBinding binding;
    public CourseViewModel courseViewModel;
    public PaymentViewModel discountHelper;
    public BottomSheetDialog paymentSheet;
    public PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Both view models come from this activity's provider, so they outlive a configuration
        // change along with it.
        discountHelper = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Only the first creation places MyPurchaseFragment; after recreation the manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.tornevo.core.R.id.fragment_container, new app.fragments.MyPurchaseFragment()).commit();
        }
    }

    /** The result of the renewal's coupon on its sheet; null means the coupon was refused. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        // The progress is dismissed whether the coupon was accepted or refused.
        dismissProgress();
        // This writes into paymentsBinding, so the renewal sheet must already have been built
        // before a coupon result arrives.
        bindCouponResult(paymentsBinding, discountModel);
    }
}
