/*
 * Titles itself from the intent's "title" and, on first creation only, adds a
 * SubscriptionCoursesFragment to R.id.fragment_container, with all the intent's extras as the
 * fragment's arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.SubscriptionCoursesFragment;

/**
 * The subscription courses opened from the home navigation (with its "title"): hosts
 * SubscriptionCoursesFragment.
 */
public class SubscriptionCoursesActivity extends app.listeners.CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_courses);
        setTitle(getIntent().getStringExtra("title"));
        // On a restore, the fragment manager re-creates the fragment it already holds, so adding
        // another would show two.
        if (savedInstanceState == null) {
            Fragment fragment = new SubscriptionCoursesFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
