package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;

/**
 * The special-videos watch screen; its download button asks for storage access first
 * (ViewClickListener 3).
 */
public class EPSpecialWatchActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** The request code of the storage permission request. */
    public int storagePermissionCode = 10011;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ep_special_watch);
        // The button exists only after setContentView has run. Looking it up earlier returns null,
        // and the call throws.
        findViewById(R.id.download_button).setOnClickListener(new ViewClickListener(this, 3));
    }
}
