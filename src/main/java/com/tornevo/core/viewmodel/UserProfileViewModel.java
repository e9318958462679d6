package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.StatusResponseModel;

import java.util.HashMap;

import app.util.UserSession;
import app.view.BaseView;

/**
 * The user's profile: once the new profile picture is stored, its address is saved with the
 * profile on the server.
 */
public class UserProfileViewModel extends ViewModel {

    /**
     * Static: the view model is passed in rather than used as this. The image's Uri goes to the
     * server as text, with the user id.
     */
    public static void onProfileImageUploaded(UserProfileViewModel viewModel, ProgressDialog progress, Uri image) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("userid", UserSession.getInstance().getUserId());
        fields.put("image", String.valueOf(image));
        // The callback gets no view, so both branches dismiss progress themselves; a branch that
        // skipped it would leave the dialog on screen.
        ApiCallback.api().postUpdateProfile(fields).enqueue(new ApiCallback<StatusResponseModel>(null) {
            @Override
            void onSuccess(StatusResponseModel body) {
                progress.dismiss();
                ApiCallback.toast(body.getMessage());
            }

            @Override
            void onError() {
                progress.dismiss();
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Disables the user's account on the server; once it is done the user is signed out. */
    public void disableAccount(BaseView view) {
        view.showProgress();
        ApiCallback.api().postDisableUserAccount().enqueue(new ApiCallback<CustomResponse>(view) {
            @Override
            void onSuccess(CustomResponse body) {
                ApiCallback.toast(body.getMessage());
                // The screen closes only on success; on an error the user stays on it.
                view.navigateBack();
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }
}
