/*
 * Builds one ExoPlayer for the binding's player view and loads the launch model's URL into it when
 * a model was passed. It also fills the speed spinner from AppUtils.getPlaybackSpeeds() and hands
 * its selections to MultiCallback. The player is released in onDestroy.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityCustomExoPlayerBinding;
import com.tornevo.core.model.CustomExoPlayerBundle;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.listeners.MultiCallback;
import app.util.AppUtils;

/**
 * Plays the video of the "model" (a CustomExoPlayerBundle) it is started with, such as a test
 * solution video. ClickDispatcher 5 toggles full screen; MultiCallback kind 0 sets the speed.
 */
public class CustomExoPlayerActivity extends AppCompatActivity {
    public ActivityCustomExoPlayerBinding binding;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;
    /**
     * The screen's only player: built in onCreate before anything uses it, and released in
     * onDestroy.
     */
    public ExoPlayer speedControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fullScreenBtn = binding.fullScreenBtn;
        fullScreenBtn.setOnClickListener(new ClickDispatcher(this, 5));
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        speedControl = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(speedControl);
        // With no model nothing is loaded or prepared, but the player view and the speed choice
        // are still set up.
        if (model != null) {
            setTitle(model.getTitle());
            speedControl.setMediaItem(MediaItem.fromUri(model.getUrl()));
            speedControl.prepare();
        }
        List<String> speeds = AppUtils.getPlaybackSpeeds();
        MaterialSpinner speedChoice = findViewById(R.id.spinner);
        speedChoice.setItems(speeds);
        // The starting entry is found by its exact label, so it must match one of the strings
        // getPlaybackSpeeds() returns.
        speedChoice.setSelectedIndex(speeds.indexOf("1.0x Speed"));
        speedChoice.setOnItemSelectedListener(new MultiCallback(speeds, this, 0));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy(); the field is set unconditionally in onCreate, so it
        // is not null here.
        speedControl.release();
        super.onDestroy();
    }
}
