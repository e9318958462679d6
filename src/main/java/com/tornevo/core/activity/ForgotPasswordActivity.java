package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityForgotPasswordBinding;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;
import app.view.OtpSignInView;

/**
 * Resets a forgotten password: ClickDispatcher 7 sends an OTP to the email or phone,
 * ViewClickListener 8 verifies it, ScreenClickListener kind 17 steps back. The answers come back through
 * OtpSignInView.
 */
public class ForgotPasswordActivity extends CheckoutActivity implements OtpSignInView {
    public ActivityForgotPasswordBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    public String emailOrPhone;
    public String otp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // Each button's number picks what its shared listener does for this screen: 7 sends, 8
        // verifies, 17 steps back.
        binding.sendOtpButton.setOnClickListener(new ClickDispatcher(this, 7));
        binding.verifyButton.setOnClickListener(new ViewClickListener(this, 8));
        binding.backButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 17));
    }

    /** Shows a progress dialog with the message; it replaces the one held by progressDialog. */
    public void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        // Not cancelable, so the user waits until an answer arrives through OtpSignInView.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** The OTP went out: the OTP form replaces the email-or-phone part. */
    @Override
    public void onOtpSent() {
        dismissProgress();
        binding.root.setVisibility(View.GONE);
        binding.formLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSignInFailed() {
        dismissProgress();
        // Only the error text is shown; the form stays as it is for another try.
        binding.errorText.setVisibility(View.VISIBLE);
    }

    /** The OTP is right: ChangePasswordActivity sets the new password for this email with it. */
    @Override
    public void onSignInSuccess(OTPSignInResponse response) {
        dismissProgress();
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        // The "email" extra carries emailOrPhone as it was entered, so it may hold a phone number.
        intent.putExtra("email", emailOrPhone);
        intent.putExtra("otp", otp);
        startActivity(intent);
        // Finished so that going back from ChangePasswordActivity does not return to the OTP form.
        finish();
    }
}
