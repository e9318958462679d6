/*
 * Reports the outcome of a Retrofit call that returns a PaymentResponse for a test series screen.
 * Failures show the throwable's message as a long toast.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentResponseCallback implements Callback<PaymentResponse> {
    public final TestSeriesActivity activity;

    public PaymentResponseCallback(TestSeriesActivity testSeriesActivity) {
        this.activity = testSeriesActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> apiCall, Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> apiCall, Response<PaymentResponse> apiResponse) {
        // The body is read but not used, so a completed response leaves the screen unchanged,
        // whatever its HTTP status.
        apiResponse.body();
    }
}
