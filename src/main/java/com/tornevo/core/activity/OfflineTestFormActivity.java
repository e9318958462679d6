package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class OfflineTestFormActivity extends AppCompatActivity {
}
