package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.JobsCategoryFragment;

/**
 * The job alerts opened from the home menu (with the tile's "title"): hosts JobsCategoryFragment.
 */
public class JobAlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alert);
        setTitle(getIntent().getStringExtra("title"));
        if (savedInstanceState == null) {
            Fragment fragment = new JobsCategoryFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
