package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;

import app.listeners.CheckoutActivity;

/**
 * The PDF notes of a "category", opened from the study material categories. A paid note is bought
 * through purchaseNotes / startPayment and the options dialog (PdfCategoryClickListener,
 * openPayment); DelayedAction 8 shows the dialog after a failed payment.
 */
public class PDFDynamicCategoryActivity extends CheckoutActivity {
    /** Shown by DelayedAction 8 when a payment failed. */
    public Dialog dialog;
    /** The payment options of a note. */
    public Dialog optionsDialog;
    /** The coupon entry of the payment sheet, shown by ClickDispatcher 17. */
    public View couponLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_dynamic_category);
        setTitle(getIntent().getStringExtra("category"));
        // This is the same dialog object as the checkout's paymentFailedDialog, so DelayedAction 8
        // shows that one.
        dialog = paymentFailedDialog;
        optionsDialog = new Dialog(this);
    }

    public View getHiddenLayout() {
        // This returns null until something assigns couponLayout.
        return couponLayout;
    }

    /** Buys a note from the e-book list; the price may read "EMI - " and the amount. */
    public void purchaseNotes(int id, int itemType, String title, String price) {
        // Only the exact "EMI - " text is removed: "EMI - 1200" becomes "1200". Any other prefix
        // makes parseDouble throw.
        openPayment(id, itemType, title, price.replace("EMI - ", ""));
    }

    /** Buys a note from the PDF notes list; the price may read "EMI - " and the amount. */
    public void startPayment(int id, int itemType, String title, String price) {
        openPayment(id, itemType, title, price.replace("EMI - ", ""));
    }

    /** Opens the checkout for the note at the given price. */
    public void openPayment(int id, int itemType, String title, String price) {
        // The price must already be plain numeric text.
        startCourseCheckout(this, id, itemType, title, Double.parseDouble(price), 0, 0);
    }
}
