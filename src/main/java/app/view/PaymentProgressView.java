package app.view;

/**
 * Shows and hides the payment progress, and is told when the payment state is cleared.
 */
public interface PaymentProgressView extends BaseView {
    void showPaymentProgress();

    void hidePaymentProgress();

    /**
     * Called after the payment state has been cleared.
     */
    void onPaymentCleared();
}
