package app.fragments;

import app.json.JsonConverter;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import com.tornevo.core.model.ProductResponse;
import com.bharticoncept.R;

/**
 * Stores the store product list in preferences when the call succeeds. A 401 shows a
 * session-timeout message and navigates back.
 */
public final class StoreListCallback implements ApiCallback<ProductResponse> {
    public final StudyMaterialFragment4 storeFragment;

    public StoreListCallback(StudyMaterialFragment4 studyMaterialFragment4) {
        this.storeFragment = studyMaterialFragment4;
    }

    @Override
    public final void onFailure(ApiCall<ProductResponse> call, Throwable throwable) {
    }

    @Override
    public final void onResponse(ApiCall<ProductResponse> call, ApiResponse<ProductResponse> response) {

        if (response.isSuccessful() && response.body != null) {
            // The data is saved as JSON under "STORE_LIST_DATA". commit writes it synchronously on
            // the calling thread.
            storeFragment.preferencesEditor.putString("STORE_LIST_DATA", new JsonConverter().toJson(response.body.getData()));
            storeFragment.preferencesEditor.commit();
        } else if (response.rawResponse.code == 401) {
            androidx.fragment.app.m_2 activity = storeFragment.activity;
            android.support.v4.media.c_2.n(activity, R.string.session_timeout, activity, 0);
            storeFragment.navigateBack();
        }

    }
}
