/*
 * Titles itself from the intent's "title" and, on first creation, puts a SpecialClassFragment into
 * R.id.fragment_container, handing it every intent extra as its arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.SpecialClassFragment;

/**
 * The special classes opened from the home menu: hosts SpecialClassFragment.
 */
public class SpecialClassActivity extends app.listeners.CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_class);
        setTitle(getIntent().getStringExtra("title"));
        // After a restore, the fragment manager brings back the fragment it already holds, so
        // adding here again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new SpecialClassFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
