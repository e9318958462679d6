package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The subjects of a test series to pick from, opened when it has two or more, with the "type"
 * ("course" or "test") of the list it came from.
 */
public class TestSeriesSubjectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the layout is set up here; nothing reads the intent's "type".
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_subject);
    }
}
