package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.ViewClickListener;

/**
 * The first screen after onboarding: sign in (ClickDispatcher 16), sign up with a one-time
 * password (ViewClickListener 16) or call (ScreenClickListener kind 28).
 */
public class OpeningActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        // Each number selects an action inside its listener class, so it must match that class's
        // case for this screen.
        findViewById(R.id.sign_in_button).setOnClickListener(new ClickDispatcher(this, 16));
        findViewById(R.id.sign_up_button).setOnClickListener(new ViewClickListener(this, 16));
        findViewById(R.id.call_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 28));
    }
}
