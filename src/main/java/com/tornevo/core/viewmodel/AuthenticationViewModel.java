package com.tornevo.core.viewmodel;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;
import com.tornevo.core.Appx;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import java.util.HashMap;
import java.util.Map;

import app.util.UserSession;
import app.view.BaseView;
import app.view.OtpSignInView;
import app.view.SignUpView;
import app.view.SimpleActionView;

/**
 * Signing up and in with the app's server: the sign-up form, sign-in with a one-time password sent
 * to a phone or email, changing a forgotten password with such a password, completing the profile
 * after it, and signing up with a Google account the Google sign-in already gave.
 */
public class AuthenticationViewModel extends ViewModel {

    /** This device's ANDROID_ID, or "" where it has none (a field map takes no null). */
    @SuppressLint("HardwareIds")
    private static String deviceId() {
        // Without Appx.context no ANDROID_ID is read and the id is empty. From API 26 on, the
        // value differs per app signing key and per user.
        String id = Appx.context == null ? null : Settings.Secure.getString(Appx.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Sends a one-time password to the phone. */
    public void getOTP(String phone, OtpSignInView view) {
        // The view goes to ApiCallback, so its progress is dismissed before either branch runs.
        ApiCallback.api().getSendOtp(phone, deviceId()).enqueue(new ApiCallback<StatusResponseModel>(view) {
            @Override
            void onSuccess(StatusResponseModel body) {
                // A 2xx answer can still carry a failing status in its body; only 200 there counts
                // as sent.
                if (body.getStatus() == 200) {
                    view.onOtpSent();
                } else {
                    ApiCallback.toast(body.getMessage());
                    view.onSignInFailed();
                }
            }

            // Runs for error codes other than 401 and for failed calls. On a 401 the user is
            // signed out, and the view gets no onSignInFailed.
            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
                view.onSignInFailed();
            }
        });
    }

    /** Signs in with the one-time password sent to the phone or email. */
    public void verifyOTP(String phoneOrEmail, String otp, OtpSignInView view) {
        // Unlike the reset check below, this sends the device id with the password.
        ApiCallback.api().verifyOtpWithDevice(phoneOrEmail, otp, deviceId()).enqueue(signIn(view));
    }

    /** Checks the one-time password sent to reset a forgotten password. */
    public void resetPasswordVerifyOTP(String phoneOrEmail, String otp, OtpSignInView view) {
        // The reset check uses the sign-in callback, so the view's onSignInSuccess also receives
        // the reset answer.
        ApiCallback.api().verifyOtp(phoneOrEmail, otp).enqueue(signIn(view));
    }

    /**
     * Shared by sign-in and reset. A body status of 200 hands the whole answer to the view; any
     * other status toasts the server's message and reports failure.
     */
    private static ApiCallback<OTPSignInResponse> signIn(OtpSignInView view) {
        return new ApiCallback<OTPSignInResponse>(view) {
            @Override
            void onSuccess(OTPSignInResponse body) {
                if (body.getStatus() == 200) {
                    view.onSignInSuccess(body);
                } else {
                    ApiCallback.toast(body.getMessage());
                    view.onSignInFailed();
                }
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
                view.onSignInFailed();
            }
        };
    }

    /** Sends a one-time password to the email or phone of an account, to reset its password. */
    public void verifyEmailForOtp(String emailOrPhone, OtpSignInView view) {
        ApiCallback.api().checkEmailForResetPassword(emailOrPhone).enqueue(new ApiCallback<UpdateNameResponse>(view) {
            @Override
            void onSuccess(UpdateNameResponse body) {
                if (body.getStatus() == 200) {
                    view.onOtpSent();
                } else {
                    ApiCallback.toast(body.getMessage());
                    view.onSignInFailed();
                }
            }

            // Unlike the other requests there is no toast; only the view hears of the error.
            @Override
            void onError() {
                view.onSignInFailed();
            }
        });
    }

    /** Sets a new password with the one-time password sent to the account's email or phone. */
    public void changePassword(String emailOrPhone, String password, String otp, BaseView view) {
        ApiCallback.api().postChangePasswordWithOtp(emailOrPhone, password, otp).enqueue(new ApiCallback<UpdateNameResponse>(view) {
            @Override
            void onSuccess(UpdateNameResponse body) {
                // The server's message is shown whatever the status. The screen moves on only on
                // 200, and only when it is a SimpleActionView.
                ApiCallback.toast(body.getMessage());
                if (body.getStatus() == 200 && view instanceof SimpleActionView) {
                    ((SimpleActionView) view).onDone();
                }
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Completes the profile of a user who signed in with a one-time password. */
    public void updateProfileThroughOTP(HashMap<String, String> fields, BaseView view) {
        // The fields go as given; no device id is added here.
        ApiCallback.api().postProfileV3(fields).enqueue(new ApiCallback<StatusResponseModel>(view) {
            @Override
            void onSuccess(StatusResponseModel body) {
                ApiCallback.toast(body.getMessage());
                // As in changePassword, only 200 on a SimpleActionView finishes the screen.
                if (body.getStatus() == 200 && view instanceof SimpleActionView) {
                    ((SimpleActionView) view).onDone();
                }
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Signs up with the form, its state and district and the two extra fields. */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String username, String state,
                                       String district, String firstExtra, String secondExtra, SignUpView view) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("username", username);
        fields.put("state", state);
        fields.put("district", district);
        fields.put("extra_field_1", firstExtra);
        fields.put("extra_field_2", secondExtra);
        // Every sign-up sends the device id under mydeviceid.
        fields.put("mydeviceid", deviceId());
        ApiCallback.api().postUserSignup(fields).enqueue(signUp(view));
    }

    /**
     * Signs up with the sign-up form, its state and district. The form's progress bar and button
     * come along; the view sets them back itself when the sign-up fails (showSignUpError).
     */
    public void makeUserToSignUp(SignUpView view, String email, String phone, String name, String username,
                                 String state, String password, UserSession session, View progressBar,
                                 View signUpButton, String district) {
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        fields.put("username", username);
        fields.put("state", state);
        fields.put("district", district);
        fields.put("mydeviceid", deviceId());
        ApiCallback.api().postUserSignup(fields).enqueue(signUp(view));
    }

    /** Signs up with the fields of the sign-up form's model. */
    public void signUpWithExtraFields(Object context, SignUpView view, NewSignUpPostModel form) {
        Map<String, String> fields = new HashMap<>();
        // Each model field becomes a form field under its underscore key. Null fields are left out
        // of the tree and are not sent. A nested object or array field makes getAsString throw.
        for (Map.Entry<String, JsonElement> entry : ApiCallback.json(form).entrySet()) {
            fields.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
        }
        // Put after the loop, so it overrides a model field with the same key.
        fields.put("mydeviceid", deviceId());
        ApiCallback.api().postUserSignup(fields).enqueue(signUp(view));
    }

    /**
     * A 200 without data counts as failed, so onSignUpSuccess never gets null.
     */
    private static ApiCallback<SignUpResponse> signUp(SignUpView view) {
        return new ApiCallback<SignUpResponse>(view) {
            @Override
            void onSuccess(SignUpResponse body) {
                if (body.getStatus() == 200 && body.getData() != null) {
                    view.onSignUpSuccess(body.getData());
                } else {
                    view.showSignUpError(body.getMessage());
                }
            }

            @Override
            void onError() {
                // null means there is no server message to show.
                view.showSignUpError(null);
            }
        };
    }

    /**
     * Signs up or in with a Google account. The account comes from the Google sign-in, which on
     * this machine signs nobody in, so this is reached only with an account it gave. The account
     * the server answers goes to the screen (SignUpView), which keeps it as the session.
     */
    public void socialSignIn(BaseView view, String deviceId, String deviceName, String deviceModel, String osVersion, Object token,
                             String referralCode, String loginSource, int attempt, GoogleSignInAccount account, String phone) {
        // Without an account, no progress is shown and no request is made.
        if (account == null) {
            return;
        }
        // ApiCallback dismisses this progress on every answer and failure.
        view.showProgress();
        // The Google account id is sent, not a token from it. A null token goes out as the text
        // "null". A null phone falls back to the session's contact.
        ApiCallback.api().postSocialLogin(account.getDisplayName(), account.getId(), deviceId, String.valueOf(token),
                phone == null ? UserSession.getInstance().getContact() : phone, account.getEmail())
                .enqueue(new ApiCallback<SocialSignInResponse>(view) {
                    @Override
                    void onSuccess(SocialSignInResponse body) {
                        ApiCallback.toast(body.getMessage());
                        // Only a SignUpView can take the account; any other screen just gets the
                        // toast.
                        if (body.getStatus() == 200 && body.getData() != null && view instanceof SignUpView) {
                            ((SignUpView) view).onSignUpSuccess(body.getData());
                        }
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(com.bharticoncept.R.string.server_error);
                    }
                });
    }
}
