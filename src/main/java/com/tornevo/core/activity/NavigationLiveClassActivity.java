/*
 * Inflates the layout through its binding and titles the screen from the "title" extra. On a first
 * start it adds the fragment, giving it that title in its constructor and all launch extras as
 * arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.NavigationLiveClassFragment;
import app.ui.binding.NavigationLiveClassBinding;

/**
 * The featured live classes opened from the home menu (with the tile's "title"): hosts
 * NavigationLiveClassFragment in R.layout.activity_navigation_live_class.
 */
public class NavigationLiveClassActivity extends app.listeners.CheckoutActivity {
    public NavigationLiveClassBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NavigationLiveClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        // Skipped after recreation, because the fragment manager restores the fragment and another
        // add would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = new NavigationLiveClassFragment(getIntent().getStringExtra("title"));
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }
    }
}
