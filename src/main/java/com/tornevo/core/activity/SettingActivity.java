package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;

import app.fragments.GeneralProfileFragment;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.util.AppUtils;

/**
 * The settings: the app's version and the account settings (GeneralProfileFragment, in
 * setting_fragment_container, where its profile, password and developer access screens open).
 * Tapping the version seven times (ClickDispatcher 20) fetches the screenshot pin from remote
 * config; AuthResultCallback 0 keeps it in sharedPreferences.
 */
public class SettingActivity extends CheckoutActivity {
    /** Read by AuthResultCallback before it uses this screen. */
    public static final int DEFAULT_VALUE = 0;

    /** Read by FailureListener before it uses this screen. */
    public static final int requestCode = 0;

    /** How often the version was tapped. */
    public int tapCount = 1;

    /**
     * Adds the account settings under the version line, which opens the screenshot pin check when
     * tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TextView versionText = findViewById(R.id.version_text);
        versionText.setText("Version " + AppUtils.getAppVersionCode(this));
        // ClickDispatcher 20 counts the taps in tapCount, which starts at 1.
        versionText.setOnClickListener(new ClickDispatcher(this, 20));
        // Only on a fresh start: after recreation the fragment manager restores
        // GeneralProfileFragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.setting_fragment_container, new GeneralProfileFragment()).commit();
        }
    }
}
