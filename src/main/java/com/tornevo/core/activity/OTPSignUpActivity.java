package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityOtpSignUpBinding;
import app.util.UserSession;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;
import app.view.SimpleActionView;

/**
 * Completes the profile of a user signed in with a one-time password, started with the "phone":
 * ScreenClickListener kind 25 sends it, ViewClickListener 14 goes back.
 */
public class OTPSignUpActivity extends CheckoutActivity implements SimpleActionView {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public ActivityOtpSignUpBinding binding;
    public UserSession loginManager;
    public AuthenticationViewModel profileViewModel;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The session is created here, and onDone writes the name through it.
        loginManager = new UserSession(this);
        profileViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // The phone is null if the intent has no "phone".
        phone = getIntent().getStringExtra("phone");
        binding.backButton.setOnClickListener(new ViewClickListener(this, 14));
        // Kind 25 sends the profile, and the server's answer reaches onDone.
        binding.submitButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 25));
    }

    /** The server saved the profile: the session takes the name and the main screen opens, signed in. */
    @Override
    public void onDone() {
        // Only the trimmed name is stored; this form sets no email, unlike NewOTPSignUpActivity.
        loginManager.setName(binding.nameInput.getText().toString().trim());
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task keeps back from returning to the sign-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
