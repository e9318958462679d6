/*
 * Shows the intent's title and, only on a first start, adds a shorts fragment carrying all of the
 * intent's extras to fragment_container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.ShortsFragment;

/**
 * The shorts opened from the home menu (with the tile's "title"): hosts ShortsFragment.
 */
public class ShortsActivity extends app.listeners.CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shorts);
        setTitle(getIntent().getStringExtra("title"));
        // After a recreation the fragment manager restores the fragment it already holds, so
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new ShortsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
