package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The syllabus opened from the home menu (with the tile's "title").
 */
public class SyllabusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
        // The title comes from the extras of whatever opened this screen; the screen shows only
        // its layout.
        setTitle(getIntent().getStringExtra("title"));
    }
}
