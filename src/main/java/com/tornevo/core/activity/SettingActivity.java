package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import app.listeners.ClickDispatcher;
import app.util.AppUtils;

/**
 * The settings. Tapping the version seven times (ClickDispatcher 20) fetches the screenshot pin
 * from remote config; AuthResultCallback 0 keeps it in sharedPreferences.
 */
public class SettingActivity extends AppCompatActivity {
    /** Read by AuthResultCallback before it uses this screen. */
    public static final int DEFAULT_VALUE = 0;

    /** Read by FailureListener before it uses this screen. */
    public static final int requestCode = 0;

    public SharedPreferences sharedPreferences;
    /** How often the version was tapped. */
    public int tapCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sharedPreferences = AppUtils.getAppPreferences(this);
        findViewById(R.id.version_text).setOnClickListener(new ClickDispatcher(this, 20));
    }
}
