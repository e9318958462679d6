package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.listeners.CheckoutActivity;

/**
 * The PDF notes opened from the home menu (with the tile's "title"). A paid note is bought through
 * buyNotes / startPayment; the payment sheet keeps its coupon views here and pays through
 * paymentHandler.
 */
public class PDFNotesDynamicActivity extends CheckoutActivity {
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel discountViewModel;
    public BharatXViewModel paymentHandler;
    public EditText couponInput;
    public EditText couponEditText;
    public ProgressBar loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        setTitle(getIntent().getStringExtra("title"));
        // These are copies of the inherited references, taken after super.onCreate.
        discountViewModel = paymentViewModel;
        paymentHandler = bharatXViewModel;
        loadingView = findViewById(R.id.loading_view);
    }

    /** Buys a note from the e-book list; the price may read "EMI - " and the amount. */
    public void buyNotes(int id, int itemType, String title, String price) {
        // This only forwards; the prefix is stripped in startPayment, so both entry points accept
        // "EMI - " prices.
        startPayment(id, itemType, title, price);
    }

    /** Opens the checkout for the note at the given price. */
    public void startPayment(int id, int itemType, String title, String price) {
        // For example, "EMI - 850" becomes 850.0. A null price throws before parsing.
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price.replace("EMI - ", "")), 0, 0);
    }
}
