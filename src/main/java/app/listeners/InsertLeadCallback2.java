/*
 * Retrofit callback for a lead-insert request that only reports outcomes: responses are logged,
 * and failures are logged and shown to the user.
 */
package app.listeners;

import android.support.v4.media.CommonCalls;
import android.widget.Toast;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.PaymentResponse;

import app.logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback2 implements Callback<PaymentResponse>{
    public final OfflineCenterCoursesActivity activity;

    public InsertLeadCallback2(OfflineCenterCoursesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PaymentResponse> apiCall, Response<PaymentResponse> response) {
            // Any HTTP status, including error codes, arrives here; only the code is logged and
            // the body is never read.
            Logger.debug(CommonCalls.newBuilder("insertLead onResponse ").append(response.code()).toString());
    }

    @Override
    public final void onFailure(Call<PaymentResponse> apiCall, Throwable t) {
        Logger.debug(CommonCalls.appendThrowable(t, CommonCalls.newBuilder("insertLead onFailure ")));
        // Shows the throwable's message in a long toast through the activity's context.
        Toast.makeText(this.activity.context, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
