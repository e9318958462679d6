package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import app.fragments.VideoDoubtFragment;
import app.listeners.CheckoutActivity;

/**
 * The video doubts opened from the home menu: VideoDoubtFragment, whose payment base needs this
 * CheckoutActivity host.
 */
public class VideoDoubtActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt);
        // This runs only on first creation; on recreation the fragment manager restores
        // VideoDoubtFragment instead of adding a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new VideoDoubtFragment()).commit();
        }
    }
}
