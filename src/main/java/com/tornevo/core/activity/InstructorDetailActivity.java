package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * Opened by InstructorAdapter for the instructor picked on InstructorSearchActivity.
 */
public class InstructorDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; nothing is read from the intent.
        setContentView(R.layout.activity_instructor_detail);
    }
}
