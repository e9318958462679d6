package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.CheckoutActivity;

/**
 * A store item opened from the feed or a notification, started with its "id". Its payment sheet
 * pays through PaymentClickListener (paymentViewModel, priceHelper, orderModel as the listener);
 * ViewClickListener 22 shows hiddenView.
 */
public class StoreActivity extends CheckoutActivity {
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel priceHelper;
    /** Told the outcome of the order's payment. */
    public Object orderModel;
    public View hiddenView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        priceHelper = paymentViewModel;
        orderModel = this;
        hiddenView = findViewById(R.id.hidden_view);
    }
}
