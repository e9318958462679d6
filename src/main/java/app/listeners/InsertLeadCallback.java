/*
 * A Retrofit callback for a lead-insert request made from MainActivity. A failure is logged and
 * its message shown as a long toast, while every response, HTTP error codes included, is only
 * logged with its status code.
 */
package app.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PaymentResponse;
import timber.log.Timber;

public final class InsertLeadCallback implements Callback<PaymentResponse> {
    public final MainActivity activity;

    public InsertLeadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable error) {
        Timber.e(android.support.v4.media.CommonCalls.appendThrowable(error, android.support.v4.media.CommonCalls.newBuilder("insertLead onFailure ")));
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        Timber.e(android.support.v4.media.CommonCalls.newBuilder("insertLead onResponse ").append(response.code()).toString());
    }
}
