package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornevo.core.R;

import app.listeners.MultiResultCallback;
import app.util.AppUtils;

/**
 * The splash shown while the app starts again after the screenshot setting changed: once remote
 * config is fetched, MultiResultCallback 0 compares its pin with the one in sharedPreferences and
 * goes on to the launcher (Appx.continueStartup) when they match.
 */
public class SplashActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreferences = AppUtils.getAppPreferences(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnSuccessListener(new MultiResultCallback(this, remoteConfig, 0));
    }

    public void finishSplash() {
        finish();
    }
}
