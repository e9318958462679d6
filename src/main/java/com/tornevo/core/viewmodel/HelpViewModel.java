package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.UserHelpModel;
import com.tornevo.core.model.UserHelpResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.view.BaseView;
import app.view.CloseableView;

/**
 * The help request: the user's issue, with an optional picture, sent to the support team; and the
 * requests the user has sent.
 */
public class HelpViewModel extends ViewModel {

    /** Sends the request; once the server has it, the form closes. */
    public void callHelp(BaseView view, String email, String name, String phone, String issueType, String message, String image) {
        // postHelp takes its arguments in a different order from this method; they are passed in
        // postHelp's order.
        ApiCallback.api().postHelp(email, issueType, phone, message, name, image).enqueue(new ApiCallback<HelpResponseModel>(view) {
            @Override
            void onSuccess(HelpResponseModel body) {
                ApiCallback.toast(body.getMessage());
                // Only a view that can close is closed. Any other view stays open after the toast.
                if (view instanceof CloseableView) {
                    ((CloseableView) view).close();
                }
            }

            @Override
            void onError() {
                // A failure shows a fixed server-error text, not a message from the server.
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** The user's help requests; none when the server can't be asked. */
    public void getUserHelp(int userId, BaseView view, Consumer<List<UserHelpModel>> show) {
        ApiCallback.api().getUserHelp(0, userId).enqueue(new ApiCallback<UserHelpResponseModel>(view) {
            @Override
            void onSuccess(UserHelpResponseModel body) {
                // The caller always gets a list: empty when the data is null or the call fails.
                show.accept(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                show.accept(new ArrayList<>());
            }
        });
    }
}
