package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityOtpSignInBinding;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;
import app.view.OtpSignInView;

/**
 * Sign-in with a one-time password: ViewClickListener 13 sends it to the phone typed here, after
 * which OTPAuthenticationActivity takes it; ClickDispatcher 15 opens the password sign-in.
 */
public class OTPSignInActivity extends CheckoutActivity implements OtpSignInView {
    public ActivityOtpSignInBinding binding;
    public AuthenticationViewModel loginViewModel;
    public String phone;
    /** The screen this sign-in was opened for: "SignUpActivity" when it signs a new user up. */
    public String activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpSignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // The dialog is created before the click listeners are set, so it exists before any
        // request they start.
        progressDialog = new ProgressDialog(this);
        // This value is not used here; it is handed on unchanged to OTPAuthenticationActivity.
        activity = getIntent().getStringExtra("activity");
        binding.getOtpButton.setOnClickListener(new ViewClickListener(this, 13));
        binding.passwordSignInButton.setOnClickListener(new ClickDispatcher(this, 15));
    }

    /**
     * The password went out: OTPAuthenticationActivity takes it for this phone, and after it the
     * screen this sign-in was opened for.
     */
    @Override
    public void onOtpSent() {
        // This screen is not finished here, so back from the code screen returns to it to change
        // the phone.
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("activity", activity);
        startActivity(intent);
    }

    @Override
    public void onSignInFailed() {
        dismissProgress();
    }

    @Override
    public void onSignInSuccess(OTPSignInResponse response) {
        // Success here only hides the progress; OTPAuthenticationActivity does the navigation.
        dismissProgress();
    }
}
