package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tornevo.core.R;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.AuthResultCallback;
import app.listeners.CheckoutActivity;
import app.listeners.SignInClickListener;
import app.util.GoogleSignInHelper;
import app.view.SignUpView;
import firebase.FirebaseTokenResult;

/**
 * Sign-in with a Google account (SignInClickListener 0, signIn). The account the Google sign-in
 * gives is signed in with the server by AuthResultCallback 1 through authenticationViewModel,
 * with this device's details, the messaging token, the referral code and the login source.
 */
public class SignInActivity extends CheckoutActivity implements SignUpView {
    /** The request code of the Google sign-in. */
    public static final int GOOGLE_SIGN_IN = 9001;

    public AuthenticationViewModel authenticationViewModel;
    public DeviceInfo deviceInfo;
    public TokenHolder tokenHolder = new TokenHolder();
    /**
     * Stays empty unless set elsewhere, and is sent with the sign-in as it is.
     */
    public String referralCode = "";
    /** How the user signs in. */
    public String loginSource = "google";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // Read once here; the sign-in sends these details.
        deviceInfo = new DeviceInfo(this);
        findViewById(R.id.google_sign_in_button).setOnClickListener(new SignInClickListener(this, 0));
    }

    /** Opens the Google sign-in. */
    public void signIn() {
        // The answer comes back to onActivityResult under GOOGLE_SIGN_IN.
        startActivityForResult(GoogleSignIn.getClient(this, GoogleSignInHelper.getInstance().getOptions(this)).getSignInIntent(), GOOGLE_SIGN_IN);
    }

    /**
     * The Google sign-in's answer: its account, with the messaging token (null where there is
     * none), signs in with the server through AuthResultCallback 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers to other requests are not this screen's sign-in and are left alone.
        if (requestCode != GOOGLE_SIGN_IN) {
            return;
        }
        try {
            // getResult throws ApiException when the Google sign-in failed or was cancelled; the
            // catch below tells the user.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            AuthResultCallback callback = new AuthResultCallback(new SignInClickListener(this, 0), account, 1);
            // The server sign-in waits for the messaging token, but a failed token fetch still
            // signs in, with a null token.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this,
                    task -> callback.onSuccess(new FirebaseTokenResult(task.isSuccessful() ? task.getResult() : null)));
        } catch (ApiException e) {
            Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show();
        }
    }

    /** The server signed the Google account in: the session keeps it and the main screen opens. */
    @Override
    public void onSignUpSuccess(SignUpModel signUpModel) {
        userSession.saveUser(signUpModel);
        // Records that this account came in through Google sign-in.
        preferences.edit().putBoolean("GOOGLE_SIGN_IN", true).apply();
        Intent intent = new Intent(this, MainActivity.class);
        // Clears the task so back from the main screen cannot return to the sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String message) {
        // A null message shows no toast.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** This device as the server is told about it at sign-in. */
    public static final class DeviceInfo {
        private final String deviceId;

        /**
         * ANDROID_ID counts as a hardware id for lint, hence the suppression.
         */
        @SuppressLint("HardwareIds")
        public DeviceInfo(android.content.Context context) {
            this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            // The manufacturer is what is sent as the device name.
            return Build.MANUFACTURER;
        }

        public String getDeviceModel() {
            return Build.MODEL;
        }

        public String getOsVersion() {
            return Build.VERSION.RELEASE;
        }
    }

    /** The messaging token sent with a sign-in; its text is the token. */
    public static final class TokenHolder {
        private String token;

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            // String.valueOf gives the text "null" while no token is set.
            return String.valueOf(token);
        }
    }
}
