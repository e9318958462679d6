package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The blog opened from the home menu (with the tile's "title").
 */
public class NewBlogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_blog);
        // A missing "title" extra gives null here; nothing else is read from the intent.
        setTitle(getIntent().getStringExtra("title"));
    }
}
