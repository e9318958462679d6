package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityNewSignUpBinding;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.view.SignUpView;

/**
 * The sign-up form with gender, date of birth, weight and height; ClickDispatcher 13 checks it
 * and sends postModel through the view model.
 */
public class NewSignUpActivity extends CheckoutActivity implements SignUpView {
    public ActivityNewSignUpBinding binding;
    public AuthenticationViewModel viewModel;
    /** The form as last sent. */
    public NewSignUpPostModel postModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // The number 13 selects this form's check-and-send action inside ClickDispatcher.
        binding.signUpButton.setOnClickListener(new ClickDispatcher(this, 13));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSignUpSuccess(SignUpModel signUpModel) {
        // The session keeps the account the server created before the main screen opens.
        userSession.saveUser(signUpModel);
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes the sign-up form from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String message) {
        // The error undoes the busy state: the progress is hidden and the button works again, so
        // the user can resend.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        // A null message re-enables the form without a toast.
        if (message != null) {
            showToast(message);
        }
    }
}
