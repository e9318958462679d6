/*
 * Puts CurrentAffairsBytesFragment in the fragment container and hands it a copy of the launch
 * intent's extras as its arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.CurrentAffairsBytesFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts the current-affairs bytes (CurrentAffairsBytesFragment); opened from a home tile.
 */
public class CurrentAffairsByteActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs_byte);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it here again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new CurrentAffairsBytesFragment();
            // A copy, or an empty bundle when the intent has none, so the fragment never gets null
            // arguments.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
