package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.R;

import app.listeners.ClickDispatcher2;
import app.ui.binding.ChatItemBinding;

/**
 * A YouTube video, started with its "videoId" and "title" (a test solution or a recorded class);
 * ClickDispatcher2 1 turns the player to full screen. The video is cued once the player is ready.
 */
public class YoutubePlayer2Activity extends AppCompatActivity {
    public ChatItemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player_2);
        TextView title = findViewById(R.id.title_text);
        title.setText(getIntent().getStringExtra("title"));
        // The binding is built by hand from the found views; the header's parent serves as its
        // root.
        binding = new ChatItemBinding((RelativeLayout) findViewById(R.id.header_layout).getParent(), title,
                (RecyclerView) findViewById(R.id.chat_list), (RelativeLayout) findViewById(R.id.header_layout),
                findViewById(R.id.youtube_player_view), findViewById(R.id.divider), (TextView) findViewById(R.id.fullscreen_button));
        findViewById(R.id.fullscreen_button).setOnClickListener(new ClickDispatcher2(this, 1));
        // The binding's listView slot holds youtube_player_view, hence the cast to
        // YouTubePlayerView.
        YouTubePlayerView playerView = (YouTubePlayerView) binding.listView;
        // As a lifecycle observer the player view follows this activity and is released with it.
        getLifecycle().addObserver(playerView);
        String videoId = getIntent().getStringExtra("videoId");
        // Cued at 0 seconds once the player is ready, without starting playback.
        playerView.getYouTubePlayerWhenReady(player -> player.cueVideo(videoId, 0f));
    }
}
