/*
 * Sets the title from the intent's "title" extra and adds TimeTableFragment to
 * R.id.fragment_container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import app.fragments.TimeTableFragment;
import app.listeners.CheckoutActivity;

/**
 * The timetable opened from the home menu (with the tile's "title"): hosts TimeTableFragment.
 */
public class TimeTableVideoActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table_video);
        setTitle(getIntent().getStringExtra("title"));
        // After recreation, the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new TimeTableFragment()).commit();
        }
    }
}
