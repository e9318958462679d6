/*
 * Puts a QuizCategoryFragment, built with the launch intent's "title", in its container and passes
 * a copy of the intent's extras as the fragment's arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.QuizCategoryFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts the daily quiz tabs (QuizCategoryFragment) under the home tile's "title".
 */
public class DailyQuizActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        // Only on first creation; on recreation the restored fragment is kept instead of a second
        // one being added.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // The title reaches the fragment twice: through the constructor and inside the copied
            // extras.
            Fragment fragment = new QuizCategoryFragment(getIntent().getStringExtra("title"));
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.dq_fragment_container, fragment).commit();
        }
    }
}
