package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tornevo.core.Appx;
import com.tornevo.core.R;

import app.listeners.MultiResultCallback;
import app.util.AppUtils;

/**
 * The launcher: once remote config is fetched (or the fetch fails: with the values it holds),
 * MultiResultCallback 0 compares its pin with the one in sharedPreferences and goes on to
 * MainActivity (Appx.continueStartup) when they match; else it makes the windows secure and starts
 * the splash again, which then goes on without checking again.
 */
public class SplashActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreferences = AppUtils.getAppPreferences(this);
        if (com.paytm.pgsdk.ScreenshotFlags.secureWindows) {
            // Restarted by the check, which made the windows secure: the start goes on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            Appx.instance.continueStartup();
            finishSplash();
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnSuccessListener(new MultiResultCallback(this, remoteConfig, 0))
                .addOnFailureListener(e -> new MultiResultCallback(this, remoteConfig, 0).onSuccess(false));
    }

    public void finishSplash() {
        finish();
    }
}
