package app.fragments;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Starts a screen's YouTube demo video once the player is ready and keeps the screen's overlay
 * hidden while it plays (PlayerStateListener). The screen side is this$0: the view laid over the
 * player.
 */
public final class PlayerStateHolder implements YouTubePlayer.OnInitializedListener {

    /** The screen the player sits in, as far as the playback events reach it. */
    public static final class Screen {
        public final View overlay;

        public Screen(View overlay) {
            this.overlay = overlay;
        }
    }

    public final Screen this$0;
    public final String videoId;

    public PlayerStateHolder(Screen screen, String videoId) {
        this.this$0 = screen;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
        // cueVideo only loads the video, and play then starts it.
        player.cueVideo(videoId);
        player.play();
        // The listener gets this holder, and through it reaches this$0's overlay.
        player.setPlaybackEventListener(new PlayerStateListener(this));
    }

    /**
     * A failed start is ignored: no video plays and nothing else is shown.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
