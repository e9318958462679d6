package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.databinding.SignUpFormBinding;
import com.tornevo.core.model.SignUpModel;
import app.util.UserSession;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.regex.Pattern;

import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;
import app.view.SignUpView;

/**
 * The sign-up form: ClickDispatcher 22 checks and sends it, ViewClickListener 20 opens the
 * sign-in instead, ActionClickListener 1 calls the institute. With a Google account,
 * AuthResultCallback signs up with this screen's device details, token, referral code and login
 * source.
 */
public class SignUpActivity extends CheckoutActivity implements SignUpView {
    /**
     * The password of the advanced validation: at least eight characters with an uppercase and a
     * lowercase letter, a digit and a special character.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^a-zA-Z0-9\\s]).{8,}$");

    /** The same pattern, read by ViewClickListener, ActionClickListener and AuthResultCallback. */
    public static final Pattern validationPattern = PASSWORD_PATTERN;
    /**
     * These names hold the same Pattern object as PASSWORD_PATTERN, so a change there reaches all
     * of them. For example "Abcdef1!" matches; "abcdef1!" fails for lack of an uppercase letter,
     * and a space does not count as the special character.
     */
    public static final Pattern PATTERN = PASSWORD_PATTERN;
    public static final Pattern VALIDATION_PATTERN = PASSWORD_PATTERN;

    public SignUpFormBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    public UserSession loginManager;
    /** This screen, as the sign-up call is given it. */
    public SignUpActivity signUpActivity;
    public SignInActivity.DeviceInfo deviceInfo;
    public SignInActivity.TokenHolder tokenHolder = new SignInActivity.TokenHolder();
    public SignUpForm signUpForm = new SignUpForm();
    public String loginSource = "google";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignUpFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The sign-up call is handed this field, not the activity directly.
        signUpActivity = this;
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginManager = new UserSession(this);
        deviceInfo = new SignInActivity.DeviceInfo(this);
        // ClickDispatcher 22 checks the form and sends it.
        binding.signUpButton.setOnClickListener(new ClickDispatcher(this, 22));
        // ViewClickListener 20 leaves for the sign-in.
        binding.signInButton.setOnClickListener(new ViewClickListener(this, 20));
        findViewById(R.id.call_button).setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public void onSignUpSuccess(SignUpModel signUpModel) {
        // The session keeps the account the server created before the main screen opens.
        userSession.saveUser(signUpModel);
        // The main screen opens in a cleared task, so back cannot return to the sign-up.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String message) {
        // An error undoes the sending state: the progress bar goes and the button works again, so
        // the form can be sent once more.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** What the form holds beyond its fields. */
    public static final class SignUpForm {
        public String referralCode = "";
    }
}
