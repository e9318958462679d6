// Stand-in for the Paytm payment SDK (com.paytm.pgsdk, not served by the registry here): what the payment
// screen tells the app.
package com.paytm.pgsdk;

import android.os.Bundle;

/** Told how a payment ended. */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);

    void networkNotAvailable();

    void clientAuthenticationFailed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int code, String message, String url);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle response);
}
