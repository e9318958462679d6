package com.tornevo.core.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.view.BaseView;

/**
 * Tells the user that the payment did not go through and nothing was charged; closing it leaves
 * the user on the screen that started the payment.
 */
public class PaymentFailedDialog extends AlertDialog {

    public PaymentFailedDialog(Context context, BaseView host) {
        super(context);
        setTitle("Payment failed");
        setMessage("The payment did not go through and nothing was charged. Please try again.");
        // The button closes the dialog first, then clears the host's progress so the screen behind
        // can be used again.
        setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> {
            dialog.dismiss();
            // With no host, as PaymentHelper builds it, only the dialog closes.
            if (host != null) {
                host.dismissProgress();
            }
        });
    }
}
