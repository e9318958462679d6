package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The screen that opens a shared dynamic link; ResultObserver kind 0 observes its link.
 */
public class DynamicLinksActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; the link itself is observed through ResultObserver kind 0.
        setContentView(R.layout.activity_dynamic_links);
    }
}
