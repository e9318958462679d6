/*
 * Retrofit callback for an insert-lead request from SliderCourseActivity: a failure is logged and
 * its message shown in a long toast, while any response, successful or not, is only logged with
 * its HTTP code.
 */
package app.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;
import timber.log.Timber;

public final class InsertLeadCallback3 implements Callback<PaymentResponse> {
    public final SliderCourseActivity activity;

    public InsertLeadCallback3(SliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        Timber.e("insertLead onFailure %s", th.getMessage());
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> apiResponse) {
        // No body is read, so an error status such as 500 gives the user no message.
        Timber.e("insertLead onResponse %s", apiResponse.code());
    }
}
