package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.PaymentResponse;

import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;

/**
 * Reports payment request failures to the user; a successful response is fetched from the body but
 * not acted on here.
 */
public final class PaymentResponseCallback implements ApiCallback<PaymentResponse> {
    public final TestSeriesActivity activity;

    public PaymentResponseCallback(TestSeriesActivity testSeriesActivity) {
        this.activity = testSeriesActivity;
    }

    @Override
    public final void onFailure(ApiCall<PaymentResponse> apiCall, Throwable th) {
        // The duration argument 1 is Toast.LENGTH_LONG, so the failure message stays up for the
        // long duration.
        Toast.makeText(this.activity, th.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(ApiCall<PaymentResponse> apiCall, ApiResponse<PaymentResponse> apiResponse) {
        apiResponse.body();
    }
}
