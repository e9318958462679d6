package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The chat rooms of a folder course, opened from its tab contents.
 */
public class FolderCourseChatRoomsActivity extends AppCompatActivity {

    /**
     * Shows only the layout and reads no extras from the starting Intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat_rooms);
    }
}
