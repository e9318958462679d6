package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class YoutubeClassActivity2 extends AppCompatActivity {
}
