package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Skeleton. */
public class StoreActivity extends AppCompatActivity {
}
