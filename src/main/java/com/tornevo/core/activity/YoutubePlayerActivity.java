package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityYoutubePlayerBinding;

import app.listeners.ClickDispatcher3;
import app.util.ApiKeys;
import app.util.AppUtils;

/**
 * A video, started with its "title" and either its YouTube "videoId" or its "url"; the share
 * button is ClickDispatcher3 kind 2. A YouTube video is cued in the player fragment: the
 * "videoId", or where none is sent (a slider banner) the video of a YouTube "url".
 */
public class YoutubePlayerActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {
    public ActivityYoutubePlayerBinding binding;
    public String videoTitle;
    public String videoUrl;
    public String youtubeVideoId;
    public boolean isYoutubeVideo;
    /**
     * Null until onInitializationSuccess runs, and always for a non-YouTube url.
     */
    public YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoTitle = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("url");
        youtubeVideoId = getIntent().getStringExtra("videoId");
        // A sent videoId wins; the url is only parsed when no id came and it is a YouTube address.
        if (youtubeVideoId == null && AppUtils.isYoutubeUrl(videoUrl)) {
            youtubeVideoId = AppUtils.extractYoutubeId(videoUrl);
        }
        // A url that is not a YouTube address leaves isYoutubeVideo false, and no player fragment
        // is made.
        isYoutubeVideo = youtubeVideoId != null;
        binding.name.setText(videoTitle);
        binding.share.setOnClickListener(new ClickDispatcher3(this, 2));
        if (isYoutubeVideo) {
            YouTubePlayerSupportFragmentX playerFragment = YouTubePlayerSupportFragmentX.newInstance();
            // commitNow attaches the fragment at once, so initialize runs on an attached fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.youtube_player_view, playerFragment).commitNow();
            playerFragment.initialize(ApiKeys.YOUTUBE_API_KEY, this);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
        youTubePlayer = player;
        // Cued, not played, so the video waits for the user.
        player.cueVideo(youtubeVideoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
