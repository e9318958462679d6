package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import app.util.UserSession;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.CheckoutActivity;
import app.listeners.OtpSpinnerAdapter;
import app.listeners.ViewClickListener;
import app.ui.binding.OTPSignUpBinding;
import app.view.SimpleActionView;

/**
 * Completes the profile of a user signed in with a one-time password, started with the "phone";
 * its submit button is ViewClickListener 10. The state list's first entry is a hint
 * (OtpSpinnerAdapter).
 */
public class NewOTPSignUpActivity extends CheckoutActivity implements SimpleActionView {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    public OTPSignUpBinding binding;
    public UserSession loginManager;
    public AuthenticationViewModel authViewModel;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OTPSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginManager = new UserSession(this);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // The extra is null when the intent carries no "phone".
        phone = getIntent().getStringExtra("phone");
        // The ArrayList copy gives the adapter a list of its own, since Arrays.asList is a
        // fixed-size view over the resource array.
        binding.stateSpinner.setAdapter(new OtpSpinnerAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sign_up_states)))));
        binding.submitButton.setOnClickListener(new ViewClickListener(this, 10));
    }

    /** The server saved the profile: the session takes the name and email and the main screen opens, signed in. */
    @Override
    public void onDone() {
        // Both fields are trimmed, so "  Ann " is stored as "Ann", and a blank field is stored as
        // "".
        loginManager.setName(binding.nameInput.getText().toString().trim());
        loginManager.setEmail(binding.emailInput.getText().toString().trim());
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops the sign-in screens, so back from the main screen does
        // not return to this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
