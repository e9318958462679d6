package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * A test series opened from a slider, the feed or a purchase notification, started with its "id"
 * and "title".
 */
public class SliderTestSeriesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_test_series);
        setTitle(getIntent().getStringExtra("title"));
    }
}
