package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.databinding.ActivityVideoDoubtPlayerBinding;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;

/**
 * The video answer of a doubt, started with its "url" and, for the user's own doubt, the
 * "userDoubt" whose teacher is rated (MultiActionClickListener 8). ViewClickListener 28 turns full
 * screen on and off.
 */
public class VideoDoubtPlayerActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by MultiActionClickListener before it uses this screen. */
    public static final int requestCode = 0;

    public ActivityVideoDoubtPlayerBinding binding;
    public CourseLiveDoubtsViewModel doubtsViewModel;
    public VideoDoubtUserDataModel doubtUserData;
    public boolean isFullScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDoubtPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        doubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        doubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
        binding.fullScreenButton.setOnClickListener(new ViewClickListener(this, 28));
    }
}
