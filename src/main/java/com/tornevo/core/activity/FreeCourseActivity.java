package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.YoutubeClassFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts the free course of one exam (YoutubeClassFragment), which reads the "examid" and "examName" it is started with.
 */
public class FreeCourseActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course);
        // Only on a fresh start; after a recreation the fragment manager restores the fragment, so
        // adding it again would stack a copy.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new YoutubeClassFragment();
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
