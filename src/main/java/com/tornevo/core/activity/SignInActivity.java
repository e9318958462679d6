package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.SignInClickListener;
import app.util.GoogleSignInHelper;

/**
 * Sign-in with a Google account (SignInClickListener 0, signIn). The account the Google sign-in
 * gives is signed in with the server by AuthResultCallback 1 through authenticationViewModel,
 * with this device's details, the messaging token, the referral code and the login source.
 */
public class SignInActivity extends CheckoutActivity {
    /** The request code of the Google sign-in. */
    public static final int GOOGLE_SIGN_IN = 9001;

    public AuthenticationViewModel authenticationViewModel;
    public DeviceInfo deviceInfo;
    public TokenHolder tokenHolder = new TokenHolder();
    public String referralCode = "";
    /** How the user signs in. */
    public String loginSource = "google";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        deviceInfo = new DeviceInfo(this);
        findViewById(R.id.google_sign_in_button).setOnClickListener(new SignInClickListener(this, 0));
    }

    /** Opens the Google sign-in. */
    public void signIn() {
        startActivityForResult(GoogleSignIn.getClient(this, GoogleSignInHelper.getInstance().getOptions(this)).getSignInIntent(), GOOGLE_SIGN_IN);
    }

    /** This device as the server is told about it at sign-in. */
    public static final class DeviceInfo {
        private final String deviceId;

        @SuppressLint("HardwareIds")
        public DeviceInfo(android.content.Context context) {
            this.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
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
            return String.valueOf(token);
        }
    }
}
