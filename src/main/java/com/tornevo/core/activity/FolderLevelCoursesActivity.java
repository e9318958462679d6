package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The folder-level courses, opened from a home tile; its search button opens the folder search
 * (ScreenClickListener kind 16).
 */
public class FolderLevelCoursesActivity extends AppCompatActivity {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_level_courses);
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra the screen keeps its default title.
        if (title != null) {
            setTitle(title);
        }
        // Kind 16 makes ScreenClickListener open the folder search.
        findViewById(R.id.search_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 16));
    }
}
