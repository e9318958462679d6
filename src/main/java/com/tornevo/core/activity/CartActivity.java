package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.model.CustomOrderModel;

import app.listeners.CheckoutActivity;
import app.ui.binding.PaymentsBinding;

/**
 * The cart of one order: CartClickListener builds the payment sheet (mode 0) and applies a coupon;
 * ClickDispatcher 1 pays the installment through the pay-later provider.
 */
public class CartActivity extends CheckoutActivity {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    /** The order being paid; its item is the course. */
    public CustomOrderModel orderModel;
    /** The upsell items chosen with the course, by id, with their prices. */
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public SharedPreferences defaultSharedPreferences;
    public PaymentsBinding paymentBinding;
    public BottomSheetDialog paymentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        // The same object as the inherited preferences, not a separate file.
        defaultSharedPreferences = preferences;
    }

    /** The amount the payment sheet shows: the order's price without an "EMI - " prefix. */
    public double paymentOption() {
        // Example: "EMI - 1499.50" gives 1499.5. Text that is still not a number throws
        // NumberFormatException, and a null price NullPointerException.
        return Double.parseDouble(orderModel.getPrice().replace("EMI - ", ""));
    }
}
