package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.JobsCategoryFragment;
import app.listeners.CheckoutActivity;

/**
 * The job alerts opened from the home menu (with the tile's "title"): hosts JobsCategoryFragment.
 * A job notice opens its page in place of the list (R.id.cf_fragment_container), back returning to it.
 */
public class JobAlertActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alert);
        // The tile's "title" becomes the screen title; the same extras also go on to the fragment.
        setTitle(getIntent().getStringExtra("title"));
        // Only on first creation, because a recreated activity gets the fragment back from the
        // fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment = new JobsCategoryFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.cf_fragment_container, fragment).commit();
        }
    }
}
