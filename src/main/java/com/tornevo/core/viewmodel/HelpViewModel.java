package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.HelpResponseModel;

import app.view.BaseView;

/**
 * The help request: the user's issue, with an optional picture, sent to the support team.
 */
public class HelpViewModel extends ViewModel {

    public void callHelp(BaseView view, String email, String name, String phone, String issueType, String message, String image) {
        ApiCallback.api().postHelp(email, issueType, phone, message, name, image).enqueue(new ApiCallback<HelpResponseModel>(view) {
            @Override
            void onSuccess(HelpResponseModel body) {
                ApiCallback.toast(body.getMessage());
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }
}
