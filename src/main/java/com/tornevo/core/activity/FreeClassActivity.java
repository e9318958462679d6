/*
 * Shows FreeCoursesFragment in the fragment container, giving it the "title" extra through its
 * constructor and a copy of the start extras as its arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.FreeCoursesFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts the free classes' exam list (FreeCoursesFragment) under the home tile's "title".
 */
public class FreeClassActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_class);
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new FreeCoursesFragment(getIntent().getStringExtra("title"));
            // Uses a copy of the extras, or an empty Bundle when started with none, so the
            // fragment never gets null arguments.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
