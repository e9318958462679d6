// Stand-in for the Paytm payment SDK (com.paytm.pgsdk, not served by the registry here). No payment
// gateway is reached from this host: every transaction ends unpaid, cancelled with a message.
package com.paytm.pgsdk;

import android.content.Context;

/** Starts Paytm payments. */
public final class PaytmPGService {
    /** Why every transaction here ends unpaid. */
    public static final String NOT_AVAILABLE = "Paytm payments are not available here";

    private Object order;

    private PaytmPGService() {
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    /** Sets the order (its parameters and checksum) that the next transaction pays. */
    public void initialize(Object order) {
        this.order = order;
    }

    /** Tells the callback the transaction was cancelled: nothing is paid. */
    public void startPaymentTransaction(Context context, PaytmPaymentTransactionCallback callback) {
        if (order == null) {
            callback.someUIErrorOccurred("No order to pay");
            return;
        }
        callback.onTransactionCancel(NOT_AVAILABLE, null);
    }
}
