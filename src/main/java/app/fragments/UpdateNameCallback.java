/*
 * Handles the result of a name-update request made from GeneralProfileFragment, and dismisses the
 * progress dialog on every outcome. On success with data, it stores the name currently typed in
 * the profile field into the session and shows the server message. A 401 shows a session-timeout
 * message and navigates back. Any other response shows the error body.
 */
package app.fragments;

import android.app.ProgressDialog;
import android.support.v4.media.CommonCalls;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.UpdateNameResponse;
import com.bharticoncept.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {
    public final GeneralProfileFragment fragment;
    public final ProgressDialog dialog;
    /**
     * A network or conversion failure dismisses the dialog and shows the throwable's message.
     */
    public void onFailure(final Call<UpdateNameResponse> call, final Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void onResponse(final Call<UpdateNameResponse> call, final Response<UpdateNameResponse> response) {
        if (response.isSuccessful()) {
            final UpdateNameResponse body = response.body();
            if (body.getData() != null) {
                GeneralProfileFragment profile = this.fragment;
                // The saved name is the text currently in the field, not a value returned by the
                // server.
                profile.session.setName(profile.binding.nameText.getText().toString());
                Toast.makeText(this.fragment.getActivity(), body.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (401 == response.code()) {
            FragmentActivity activity = this.fragment.activity;
            CommonCalls.toast(activity, R.string.session_timeout, activity, 0);
            this.fragment.navigateBack();
        } else {
            final StringBuilder sb = new StringBuilder("error ");
            sb.append(response.errorBody().toString());
            Toast.makeText(this.fragment.getActivity(), sb.toString(), Toast.LENGTH_SHORT).show();
        }
        // This runs after every branch, including the 401 case that navigates away.
        this.dialog.dismiss();
    }

    public UpdateNameCallback(final GeneralProfileFragment fragment, final ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
