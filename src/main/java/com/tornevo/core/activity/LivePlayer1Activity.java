package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class LivePlayer1Activity extends AppCompatActivity {
}
