package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;

/**
 * The preferred categories, opened from the main menu (MainMenuClickListener); its button is
 * ViewClickListener 18.
 */
public class PreferenceCategoryActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        // All the button's work is in ViewClickListener kind 18; this screen only wires it up.
        findViewById(R.id.submit_button).setOnClickListener(new ViewClickListener(this, 18));
    }
}
