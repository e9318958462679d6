package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The interactive live class opened from a live video; its back button is a_2 kind 20.
 */
public class LiveInteractiveActivity extends AppCompatActivity {
    /** Read by a_2 before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        findViewById(R.id.back_button).setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 20));
    }
}
