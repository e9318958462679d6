package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The recorded classes of a free course; a pull to refresh (PermissionResultDispatcher type 4)
 * reloads them.
 */
public class FreeCourseRecordActivity extends AppCompatActivity {
    /** Read by PermissionResultDispatcher before it uses this screen. */
    public static final int REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_record);
    }

    /** Loads the recorded classes again. */
    public void reloadRecords() {
        recreate();
    }
}
