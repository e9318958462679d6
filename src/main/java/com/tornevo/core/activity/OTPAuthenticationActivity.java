package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityOtpAuthenticationBinding;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;
import app.view.OtpSignInView;

/**
 * Checks the one-time password sent to the "phone" it is started with: ViewClickListener 12
 * verifies it, ClickDispatcher 14 sends it again.
 */
public class OTPAuthenticationActivity extends CheckoutActivity implements OtpSignInView {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public ActivityOtpAuthenticationBinding binding;
    public AuthenticationViewModel authViewModel;
    /** The same view model, as ClickDispatcher names it. */
    public AuthenticationViewModel authenticationViewModel;
    public String phone;
    /** The same phone, as ClickDispatcher names it. */
    public String phoneNumber;
    /** The screen the sign-in was opened for: "SignUpActivity" goes on to the profile form. */
    public String activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // Both names hold the same instance; replacing one without the other would split them.
        authenticationViewModel = authViewModel;
        phone = getIntent().getStringExtra("phone");
        // This is the same kind of alias, kept for ClickDispatcher.
        phoneNumber = phone;
        // The extra is passed on from OTPSignInActivity; it is null when that screen was opened
        // without it.
        activity = getIntent().getStringExtra("activity");
        binding.verifyButton.setOnClickListener(new ViewClickListener(this, 12));
        binding.resendButton.setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public void onOtpSent() {
        binding.resendButton.setEnabled(true);
    }

    @Override
    public void onSignInFailed() {
        dismissProgress();
        // A failed check clears the entered code so the user can type it again.
        binding.otpView.resetState();
    }

    @Override
    public void onSignInSuccess(OTPSignInResponse response) {
        onOtpResponse(response);
    }

    /**
     * A valid password signs the user in (the session keeps the user the server answers) and opens
     * the main screen, or, for a sign-up, the profile form with the phone.
     */
    public void onOtpResponse(OTPSignInResponse response) {
        dismissProgress();
        // Only status 200 moves on; any other status leaves this screen open with the progress
        // dismissed.
        if (response.getStatus() == 200) {
            // Null data skips saving the user, but navigation still happens.
            if (response.getData() != null) {
                userSession.saveUser(response.getData());
            }
            Intent intent;
            // Calling equals on the literal makes a null "activity" fall through to the main
            // screen.
            if ("SignUpActivity".equals(activity)) {
                intent = new Intent(this, NewOTPSignUpActivity.class);
                // The profile form needs the phone, and OTPSignUp reads it from this extra.
                intent.putExtra("phone", phone);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            // Clearing the task removes both sign-in screens from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
