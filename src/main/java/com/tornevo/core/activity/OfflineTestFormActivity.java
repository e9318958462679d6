package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.OfflineTestFormFragment;

/**
 * The offline test registration opened from the test series: hosts OfflineTestFormFragment.
 */
public class OfflineTestFormActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_test_form);
        if (savedInstanceState == null) {
            Fragment fragment = new OfflineTestFormFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
