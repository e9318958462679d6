package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The chat of a folder course; PermissionResultDispatcher type 3 and TaggedDispatcher serve it.
 */
public class FolderCourseChatActivity extends AppCompatActivity {
    /** Read by TaggedDispatcher before it uses this screen. */
    public static final int DEFAULT_INDEX = 0;

    /** Read by PermissionResultDispatcher before it uses this screen. */
    public static final int REQUEST_CODE = 0;

    /**
     * Shows only the layout. Nothing here reads the starting Intent, so any extras passed in are
     * ignored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
    }
}
