/*
 * Receives the Retrofit result of an insertLead request made for a FitAppSliderCourseActivity. A
 * failed call is logged and its message is shown as a long toast on that activity. Any HTTP
 * response, successful or not, is only logged with its status code, and its body is not read.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import app.logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LeadInsertCallback implements Callback<PaymentResponse> {
    public final FitAppSliderCourseActivity activity;

    @Override
    public final void onFailure(Call<PaymentResponse> apiCall, Throwable th) {
        Logger.log("insertLead onFailure " + th);
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> apiCall, Response<PaymentResponse> apiResponse) {
        Logger.log("insertLead onResponse " + apiResponse.code());
    }

    public LeadInsertCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity) {
        this.activity = fitAppSliderCourseActivity;
    }
}
