/*
 * Hosts FolderCourseFragment in R.id.fragment_container and hands it a copy of the launching
 * Intent's extras as its arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.FolderCourseFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts the free folder courses (FolderCourseFragment); opened from a home tile.
 */
public class FolderFreeCourseActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_free_course);
        // Only on a fresh start; after recreation the fragment manager restores the fragment, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new FolderCourseFragment();
            // With no extras the fragment gets an empty Bundle, so its arguments are never null.
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
