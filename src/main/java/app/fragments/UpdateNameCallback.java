package app.fragments;

import android.app.ProgressDialog;
import android.support.v4.media.c_2;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.UpdateNameResponse;
import com.bharticoncept.R;

import ml.b_2;
import ml.d_2;
import ml.x_2;

public final class UpdateNameCallback implements d_2<UpdateNameResponse> {
    public final GeneralProfileFragment fragment;
    public final ProgressDialog dialog;
    public void onFailure(final b_2<UpdateNameResponse> call, final Throwable t) {
        this.dialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), t.getMessage(), 0).show();
    }

    public void onResponse(final b_2<UpdateNameResponse> call, final x_2<UpdateNameResponse> response) {
        if (response.a()) {
            final UpdateNameResponse body = response.b;
            if (body.getData() != null) {
                GeneralProfileFragment profile = this.fragment;
                profile.session.setName(profile.binding.nameText.getText().toString());
                Toast.makeText(this.fragment.getActivity(), body.getMessage(), 1).show();
            }
        } else if (401 == response.a.z) {
            FragmentActivity activity = this.fragment.activity;
            c_2.n(activity, R.string.session_timeout, activity, 0);
            this.fragment.navigateBack();
        } else {
            final StringBuilder sb = new StringBuilder("error ");
            sb.append(response.c.toString());
            Toast.makeText(this.fragment.getActivity(), sb.toString(), 0).show();
        }
        this.dialog.dismiss();
    }

    public UpdateNameCallback(final GeneralProfileFragment fragment, final ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
