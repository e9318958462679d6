package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * The app tutorial screen, opened from help when storage access is refused.
 */
public class AppTutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set; the screen reads no extras and keeps no state.
        setContentView(R.layout.activity_app_tutorial);
    }
}
