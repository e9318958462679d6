package app.view;

/**
 * Shows the loading state of the payment dialog.
 */
public interface PaymentDialogView extends BaseView {
    /**
     * This loading state belongs to the payment dialog, apart from BaseView's progress.
     */
    void showLoading();
}
