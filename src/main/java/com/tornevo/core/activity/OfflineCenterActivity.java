package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The offline centres opened from the home menu (with the tile's "title"); a centre's courses
 * open in OfflineCenterCoursesActivity.
 */
public class OfflineCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is a plain AppCompatActivity, so none of the checkout members are available here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center);
        setTitle(getIntent().getStringExtra("title"));
    }
}
