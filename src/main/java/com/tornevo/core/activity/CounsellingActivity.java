package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseType;

import app.listeners.CheckoutActivity;
import app.ui.binding.PaymentsBinding;
import app.view.DetailActionListener;

/**
 * The counselling sessions, opened from a home tile. A session's buy button (DispatchClickListener
 * 5) builds the payment sheet; ViewClickListener 1 applies a coupon and ClickDispatcher 4 pays the
 * installment through the pay-later provider.
 */
public class CounsellingActivity extends CheckoutActivity implements DetailActionListener {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    /** What is bought here. */
    public int itemType = PurchaseType.Counselling.getKey();
    /** The id of the chosen session. */
    public int selectedId;
    public CounsellingDataModel selectedModel;
    public BottomSheetDialog paymentsDialog;
    public PaymentsBinding paymentsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling);
    }

    /** Shows the coupon's result on the payment sheet. */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        // paymentsBinding must be the sheet the buy button built; the coupon result is written
        // there.
        bindCouponResult(paymentsBinding, discountModel);
    }
}
