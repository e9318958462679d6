package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class FitAppSliderCourseActivity extends AppCompatActivity {
}
