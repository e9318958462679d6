package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.tornevo.core.R;

/**
 * The Paytm payment: PaytmCallback starts the transaction with this screen as its callback. Every
 * outcome is answered as not paid: the user is told and the screen closes.
 */
public class PaytmActivity extends AppCompatActivity implements PaytmPaymentTransactionCallback {
    /** Read by PaytmCallback before it uses this screen. */
    public static final int INIT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm);
    }

    private void notPaid() {
        Toast.makeText(this, R.string.payment_not_completed, Toast.LENGTH_SHORT).show();
        // The result is set before finish so that it reaches the starting screen.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onTransactionResponse(Bundle response) {
        // Even a received response counts as not paid; its bundle is never read.
        notPaid();
    }

    @Override
    public void networkNotAvailable() {
        notPaid();
    }

    @Override
    public void clientAuthenticationFailed(String message) {
        notPaid();
    }

    @Override
    public void someUIErrorOccurred(String message) {
        notPaid();
    }

    @Override
    public void onErrorLoadingWebPage(int code, String message, String url) {
        notPaid();
    }

    @Override
    public void onBackPressedCancelTransaction() {
        notPaid();
    }

    @Override
    public void onTransactionCancel(String message, Bundle response) {
        notPaid();
    }
}
