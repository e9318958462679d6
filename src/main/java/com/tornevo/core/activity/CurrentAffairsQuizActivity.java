package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The current-affairs quiz screen, opened from a home tile.
 */
public class CurrentAffairsQuizActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs_quiz);
        // The home tiles pass the tile's label as "title".
        String title = getIntent().getStringExtra("title");
        // Without the extra, setTitle is skipped and the existing title stays.
        if (title != null) {
            setTitle(title);
        }
    }
}
