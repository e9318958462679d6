package com.tornevo.core.utils;

import android.content.Context;

import app.util.UserSession;

/**
 * One course payment started from a free class screen: the item and its amount in paise, the
 * description shown by the checkout, the signed-in user, and the dialog shown when the payment
 * fails.
 */
public class PaymentHelper {
    public final UserSession session;

    public final PaymentFailedDialog paymentDialog;

    public int itemId;

    public int itemType;

    public Integer amount;

    public String description;

    public PaymentHelper(Context context, String amount) {
        this.session = new UserSession(context);
        // The amount must be whole paise as digits, e.g. "49900" for ₹499. Null, empty or other
        // text throws NumberFormatException, so no helper is built.
        this.amount = Integer.valueOf(amount);
        // No host is passed, so closing the dialog dismisses no progress.
        this.paymentDialog = new PaymentFailedDialog(context, null);
    }
}
