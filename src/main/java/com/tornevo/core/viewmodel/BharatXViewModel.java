package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.BharatXResponseModel;

import app.util.UserSession;
import app.view.BharatXPaymentListener;

/**
 * Paying later through BharatX: the server creates the transaction for the item and answers the
 * page where the user completes it, which the screen opens. Whether it is paid is the server's
 * answer afterwards.
 */
public class BharatXViewModel extends ViewModel {

    public void initiatePayment(BharatXPaymentListener view, long amount, int itemType, int itemId, String phone) {
        UserSession session = UserSession.getInstance();
        // A null or empty phone falls back to the session's contact.
        String contact = phone == null || phone.isEmpty() ? session.getContact() : phone;
        // ApiCallback dismisses this progress on every answer and failure.
        view.showProgress();
        ApiCallback.api().postCreateTransaction(amount, session.getEmail(), session.getName(), contact, itemType, itemId, "", "", "android")
                .enqueue(new ApiCallback<BharatXResponseModel>(view) {
                    @Override
                    void onSuccess(BharatXResponseModel body) {
                        // Without a redirect URL there is no page to open. The server's message
                        // then goes both to the screen and to a toast.
                        if (body.getData() != null && body.getData().getRedirectUrl() != null) {
                            view.startBharatXWebView(body.getData());
                        } else {
                            view.onMessageReceived(body.getMessage());
                            ApiCallback.toast(body.getMessage());
                        }
                    }

                    @Override
                    void onError() {
                        // On an error the screen gets only the toast, not onMessageReceived.
                        ApiCallback.toast(com.bharticoncept.R.string.server_error);
                    }
                });
    }
}
