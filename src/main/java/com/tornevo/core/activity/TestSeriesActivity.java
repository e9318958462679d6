package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class TestSeriesActivity extends AppCompatActivity {
}
