package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The teachers opened from the home menu (with the tile's "title"); ProductAdapter shows the
 * products on this screen without the share button.
 */
public class TeachersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        setTitle(getIntent().getStringExtra("title"));
    }
}
