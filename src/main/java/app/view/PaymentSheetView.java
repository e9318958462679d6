package app.view;

/**
 * Shows and dismisses the OTP dialog of a purchase.
 */
public interface PaymentSheetView extends BaseView {
    /**
     * Paired with dismissOtpDialog for the purchase's OTP step.
     */
    void showOtpDialog();

    void dismissOtpDialog();
}
