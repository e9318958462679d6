package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.databinding.ActivityMyHelpBinding;

/**
 * The user's help requests; the button (a_2 kind 22) opens HelpFragment for a new one.
 */
public class MyHelpActivity extends AppCompatActivity {
    public ActivityMyHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fab.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 22));
    }
}
