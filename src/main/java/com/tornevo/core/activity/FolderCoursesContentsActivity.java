package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The contents of a nested course folder, started with "currentFolderId" and "parentFolderId".
 */
public class FolderCoursesContentsActivity extends AppCompatActivity {

    /**
     * Shows only the layout. The folder ids it is started with are not read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses_contents);
    }
}
