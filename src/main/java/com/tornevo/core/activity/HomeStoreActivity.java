package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.StoreFragment;

/**
 * The store opened from the home menu: hosts StoreFragment, whose products ProductAdapter shows
 * without the share button on this screen.
 */
public class HomeStoreActivity extends app.listeners.CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_store);
        // Only on first creation: after a recreation the restored StoreFragment is already in the
        // container, and another add would duplicate it.
        if (savedInstanceState == null) {
            Fragment fragment = new StoreFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
