package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The quiz of a recorded video, opened with its "quizTitleModel".
 */
public class VideoQuizAttemptActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; the quizTitleModel extra is not read here.
        setContentView(R.layout.activity_video_quiz_attempt);
    }
}
