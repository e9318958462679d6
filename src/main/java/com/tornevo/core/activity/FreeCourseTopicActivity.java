package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The topics of a free course; a pull to refresh (TaggedDispatcher tag 3) loads them again.
 */
public class FreeCourseTopicActivity extends AppCompatActivity {
    /** Read by TaggedDispatcher before it uses this screen. */
    public static final int DEFAULT_INDEX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic);
    }

    /** Loads the topics again. */
    public void loadTopics() {
        recreate();
    }
}
