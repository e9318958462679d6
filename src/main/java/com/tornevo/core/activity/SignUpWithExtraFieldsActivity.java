package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.databinding.SignUpWithExtraFieldsBinding;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.SignUpSpinnerAdapter;
import app.listeners.ViewClickListener;
import app.view.SignUpView;

/**
 * The sign-up form with two extra fields: ClickDispatcher 23 checks and sends it,
 * ViewClickListener 21 opens the sign-in instead, ActionClickListener 2 calls the institute. The state list's first entry is a hint
 * (SignUpSpinnerAdapter).
 */
public class SignUpWithExtraFieldsActivity extends CheckoutActivity implements SignUpView {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ActionClickListener before it uses this screen. */
    public static final int CLASS_INIT = 0;

    public SignUpWithExtraFieldsBinding binding;
    public AuthenticationViewModel authenticationViewModel;
    /** The password of the advanced validation (see SignUpActivity.PASSWORD_PATTERN). */
    public Pattern passwordPattern = SignUpActivity.PASSWORD_PATTERN;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignUpWithExtraFieldsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // Arrays.asList gives a fixed-size list, so the adapter gets a resizable copy; its first
        // entry is the hint, not a state.
        binding.stateSpinner.setAdapter(new SignUpSpinnerAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sign_up_states)))));
        // ClickDispatcher 23 checks both extra fields with the rest and sends them.
        binding.signUpButton.setOnClickListener(new ClickDispatcher(this, 23));
        binding.signInButton.setOnClickListener(new ViewClickListener(this, 21));
        findViewById(R.id.call_button).setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public void onSignUpSuccess(SignUpModel signUpModel) {
        // The session keeps the account the server created before the main screen opens.
        userSession.saveUser(signUpModel);
        // The main screen opens in a cleared task, so back cannot return to the form.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String message) {
        // An error hides the progress bar and enables the button again, so the user can correct
        // the form and send it again.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
