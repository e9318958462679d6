package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class YoutubePlayer2Activity extends AppCompatActivity {
}
