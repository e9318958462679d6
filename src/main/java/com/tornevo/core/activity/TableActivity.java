package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.StudyMaterialFragment3;

/**
 * The PDF timetable opened from the home menu (with the tile's "title"): hosts
 * StudyMaterialFragment3, the study material of type 5 in R.layout.fragment_table.
 */
public class TableActivity extends app.listeners.CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        setTitle(getIntent().getStringExtra("title"));
        // Only on a fresh start; after recreation the restored fragment stays and no second one is
        // added.
        if (savedInstanceState == null) {
            Fragment fragment = new StudyMaterialFragment3();
            // All of the intent's extras are passed to the fragment.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
