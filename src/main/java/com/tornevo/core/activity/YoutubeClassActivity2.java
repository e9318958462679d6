package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.YoutubeClassFragment;

/**
 * The classes by exam opened from the home menu: hosts YoutubeClassFragment, which reads
 * "examid" and "examName" from the extras it is given.
 */
public class YoutubeClassActivity2 extends app.listeners.CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_class2);
        setTitle(getIntent().getStringExtra("title"));
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new YoutubeClassFragment();
            // All extras are passed on, so the fragment finds examid and examName among them.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
