/*
 * View contract for OTP sign-in that is told when the OTP is sent, when sign-in fails, and when it
 * succeeds, with the response.
 */
package app.view;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpSignInView extends BaseView {
    void onOtpSent();

    void onSignInFailed();

    void onSignInSuccess(OTPSignInResponse response);
}
