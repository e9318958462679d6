/*
 * Handles the Retrofit response of a GeneralResponse request made for ChangePasswordFragment,
 * always dismissing the fragment's progress first. A failed call clears submitting and shows the
 * content layout. A successful response with data stores the first record as JSON under
 * USER_DETAILS, and its isBlank value sets submitting and hides the content when true.
 */
package app.fragments;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;

import java.util.List;

public final class UserDetailsCallback implements Callback<GeneralResponse> {

    public final ChangePasswordFragment changePasswordFragment;

    public UserDetailsCallback(ChangePasswordFragment changePasswordFragment) {
        this.changePasswordFragment = changePasswordFragment;
    }

    @Override
    public final void onFailure(Call<GeneralResponse> apiCall, Throwable throwable) {
        this.changePasswordFragment.dismissProgress();
        ChangePasswordFragment changePasswordFragment = this.changePasswordFragment;
        changePasswordFragment.submitting = false;
        changePasswordFragment.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResponse(Call<GeneralResponse> apiCall, Response<GeneralResponse> response) {
        this.changePasswordFragment.dismissProgress();
        // An unsuccessful response or null data returns after dismissing progress and leaves
        // submitting and the layout as they were.
        if (!response.isSuccessful() || response.body().getData() == null) return;

        List<GeneralModel> list = response.body().getData();
        // An empty data list throws IndexOutOfBoundsException at get(0); the first record is
        // serialised with Gson and saved asynchronously.
        changePasswordFragment.preferences.edit().putString("USER_DETAILS", new com.google.gson.Gson().toJson(list.get(0))).apply();
        // isBlank true sets submitting true, which hides the content layout below.
        changePasswordFragment.submitting = list.get(0).isBlank();
        ChangePasswordFragment changePasswordFragment = this.changePasswordFragment;
        changePasswordFragment.binding.contentLayout.setVisibility(changePasswordFragment.submitting ? View.GONE : View.VISIBLE);
    }

}
