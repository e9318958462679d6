/*
 * Inflates the testimonial screen from its view binding, creates the session and SettingViewModel,
 * and wires the submit button, with its behaviour handled by the dispatcher.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityTestimonialBinding;
import app.util.UserSession;
import com.tornevo.core.viewmodel.SettingViewModel;

import app.listeners.ClickDispatcher;

/**
 * The user's testimonial: a rating and a review, sent by ClickDispatcher 28.
 */
public class TestimonialActivity extends AppCompatActivity {
    public ActivityTestimonialBinding binding;
    public UserSession loginManager;
    public SettingViewModel testimonialViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestimonialBinding.inflate(getLayoutInflater());
        // The root view must be set as content before any views in the binding are shown.
        setContentView(binding.getRoot());
        loginManager = new UserSession(this);
        testimonialViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // The listener is attached last, so loginManager and testimonialViewModel are set before
        // any tap.
        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 28));
    }
}
