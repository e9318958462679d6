/*
 * Inflates the ExoPlayer binding, attaches a newly built ExoPlayer to its player view and releases
 * the player when the screen is destroyed. getPlayerController wraps that same view, so callers
 * can hide or show its controls through PlayerController without handling the view themselves.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.binding.ExoPlayerBinding;

/**
 * A video in ExoPlayer (activity_exo): ActivityActionListener kind 0 sets its speed, ScreenClickListener kind 12
 * toggles full screen.
 */
public class ExoActivity extends AppCompatActivity {
    public ExoPlayerBinding binding;
    public ExoPlayer player;
    public ImageView fullscreenButton;
    public boolean isFullscreen;

    /** Hides or shows the player's controls. */
    public interface PlayerController {
        void hideControls();

        void showControls();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRelativeRoot());
        // Created and attached without any media item; nothing is prepared or played here.
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) binding.playerView).setPlayer(player);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy(); onCreate always assigns the player, so no null check
        // is made.
        player.release();
        super.onDestroy();
    }

    /** The controls of the player view. */
    public PlayerController getPlayerController() {
        // Captured once, so the returned controller always acts on the view the player was
        // attached to in onCreate.
        final PlayerView playerView = (PlayerView) binding.playerView;
        return new PlayerController() {
            @Override
            public void hideControls() {
                // Delegates to the player view's own hideController.
                playerView.hideController();
            }

            @Override
            public void showControls() {
                // Delegates to the player view's own showController.
                playerView.showController();
            }
        };
    }
}
