/*
 * Saves the product list fetched for StudyMaterialFragment4. A successful response with a body is
 * written as JSON under STORE_LIST_DATA through the fragment's preferences editor; a 401 instead
 * shows the session-timeout message and calls navigateBack on the fragment.
 */
package app.fragments;

import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.tornevo.core.model.ProductResponse;
import com.bharticoncept.R;

public final class StoreListCallback implements Callback<ProductResponse> {
    public final StudyMaterialFragment4 storeFragment;

    public StoreListCallback(StudyMaterialFragment4 studyMaterialFragment4) {
        this.storeFragment = studyMaterialFragment4;
    }

    @Override
    public final void onFailure(Call<ProductResponse> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {

        if (response.isSuccessful() && response.body() != null) {
            storeFragment.preferencesEditor.putString("STORE_LIST_DATA", new Gson().toJson(response.body().getData()));
            // commit writes synchronously, so the list is stored when onResponse returns; codes
            // other than success or 401 change nothing.
            storeFragment.preferencesEditor.commit();
        } else if (response.code() == 401) {
            androidx.fragment.app.FragmentActivity activity = storeFragment.activity;
            android.support.v4.media.CommonCalls.toast(activity, R.string.session_timeout, activity, 0);
            storeFragment.navigateBack();
        }

    }
}
