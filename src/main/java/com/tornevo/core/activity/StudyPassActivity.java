package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * A study pass, opened from the study pass list with its "model".
 */
public class StudyPassActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "model" extra is not read here; the screen shows only its layout.
        setContentView(R.layout.activity_study_pass);
    }
}
