package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityChangePasswordBinding;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.regex.Pattern;

import app.fragments.ChangePasswordFragment;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.view.SimpleActionView;

/**
 * Sets a new password for the "email" (or phone) a forgotten password was reset for, with the "otp"
 * sent to it: ClickDispatcher 3 checks the two fields and sends the change, ScreenClickListener kind 5 goes back.
 */
public class ChangePasswordActivity extends CheckoutActivity implements SimpleActionView {
    /** The strict password rule; the same one the profile's change-password screen applies. */
    public static final Pattern PASSWORD_PATTERN = ChangePasswordFragment.PASSWORD_PATTERN;

    public ActivityChangePasswordBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    /** The email or phone the password is changed for, as ClickDispatcher 3 sends it. */
    public String userId;
    public String otp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // Either extra is null when the starter left it out; both are read once here.
        userId = getIntent().getStringExtra("email");
        otp = getIntent().getStringExtra("otp");
        binding.changePasswordButton.setOnClickListener(new ClickDispatcher(this, 3));
        binding.backButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 5));
    }

    /** The password was changed: back to the sign-in. */
    @Override
    public void onDone() {
        // Any progress dialog is closed before the screen finishes.
        dismissProgress();
        finish();
    }
}
