package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.model.PaymentResponse;

import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;

/**
 * Only a failure shows feedback, as a toast with the error message. A response is not acted on.
 */
public final class PaymentCallback implements ApiCallback<PaymentResponse> {

    public final PreviousYearsPaperActivity activity;

    public PaymentCallback(PreviousYearsPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(ApiCall<PaymentResponse> call, Throwable throwable) {
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> paymentResponse) {
        paymentResponse.isSuccessful();
    }
}
