package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The tab contents of the selected folder course; its chat button opens the course's chat rooms
 * (ScreenClickListener kind 15).
 */
public class FolderCourseTabContentsActivity extends AppCompatActivity {
    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_tab_contents);
        // Kind 15 makes ScreenClickListener open the course's chat rooms from this button.
        findViewById(R.id.chat_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 15));
    }
}
