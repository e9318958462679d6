package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import app.util.AppUtils;

/**
 * The splash shown while the app starts again after the screenshot setting changed
 * (MultiResultCallback 0 compares the pin in remote config with the one in sharedPreferences).
 */
public class SplashActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreferences = AppUtils.getAppPreferences(this);
    }

    public void finishSplash() {
        finish();
    }
}
