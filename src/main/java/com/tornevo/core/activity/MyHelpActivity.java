package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityMyHelpBinding;

import app.listeners.CheckoutActivity;

/**
 * The user's help requests; the button (a_2 kind 22) opens HelpFragment for a new one.
 */
public class MyHelpActivity extends CheckoutActivity {
    public ActivityMyHelpBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fab.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 22));
    }
}
