/*
 * Retrofit callback that loads current affairs pop-ups into the activity. On success it records
 * the pop-up API version through the store and copies each pop-up's title, image link, type flag,
 * URL and item id into five maps keyed by a shared running count. It then schedules the next
 * screen step after five seconds. A non-success 401 triggers the activity's unauthorized handling,
 * and other errors show a server error toast.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.bharticoncept.R;

import app.bridge.ApiVersionStore;
import app.logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopUpCallback implements Callback<PopUpResponseModel> {

    public final CurrentAffairsActivity activity;
    public final ApiVersionStore listener;

    public PopUpCallback(CurrentAffairsActivity activity, ApiVersionStore listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<PopUpResponseModel> call, Throwable t) {
        Logger.log(android.support.v4.media.CommonCalls.appendThrowable(t, android.support.v4.media.CommonCalls.newBuilder("fetchPopUps Failure : ")));
        Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
        if (response.isSuccessful()) {
            listener.markVersionApplied("POPUP_API_VERSION");
            PopUpResponseModel data = response.body();
            activity.popUpModels = data.getPopUpModelArrayList();
            // popUpCount is not reset here, so a second response is added after the first: with a
            // count of 2 and three pop-ups, keys 2, 3 and 4 are filled and the count ends at 5.
            for (PopUpModel popUpModel: activity.popUpModels){
                activity.popUpTitles.put(activity.popUpCount,popUpModel.getTitle());
                activity.popUpImages.put(activity.popUpCount,popUpModel.getImageLink());
                activity.popUpTypes.put(activity.popUpCount,popUpModel.getTypeFlag());
                activity.popUpUrls.put(activity.popUpCount,popUpModel.getUrl());
                activity.popUpItemIds.put(activity.popUpCount,popUpModel.getItemId());
                activity.popUpCount++;
            }
            // The Handler binds to the calling thread's looper, and Retrofit on Android delivers
            // callbacks on the main thread.
            new Handler().postDelayed(new androidx.activity.DelayedScreenStep(this, 8), 5000);
            if (401 == response.code()) {
                activity.handleUnauthorized();
            }
        } else if (401 == response.code()) {
            activity.handleUnauthorized();
        } else {
            Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
        }
    }
}
