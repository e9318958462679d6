package app.view;

import com.tornevo.core.model.BharatXDataModel;

/**
 * Receives the steps of a pay-later (BharatX) payment: the web view to open, messages and events,
 * and success.
 */
public interface BharatXPaymentListener extends BaseView {
    void startBharatXWebView(BharatXDataModel bharatXDataModel);

    void onTransactionSuccess();

    void onMessageReceived(String message);

    /**
     * Every id and amount arrives as an int, so amountPaid has no fractional part.
     */
    void onEventReceived(int status, String txnId, int userId, int code, int amountPaid);
}
