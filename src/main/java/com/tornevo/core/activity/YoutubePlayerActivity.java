package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.databinding.ActivityYoutubePlayerBinding;

import app.listeners.ClickDispatcher3;

/**
 * A video, started with its "title" and either its YouTube "videoId" or its "url"; the share
 * button is ClickDispatcher3 kind 2.
 */
public class YoutubePlayerActivity extends AppCompatActivity {
    public ActivityYoutubePlayerBinding binding;
    public String videoTitle;
    public String videoUrl;
    public String youtubeVideoId;
    public boolean isYoutubeVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoTitle = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("url");
        youtubeVideoId = getIntent().getStringExtra("videoId");
        isYoutubeVideo = youtubeVideoId != null;
        binding.name.setText(videoTitle);
        binding.share.setOnClickListener(new ClickDispatcher3(this, 2));
    }
}
