package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class SyllabusActivity extends AppCompatActivity {
}
