package app.fragments;

/**
 * Playback events of the teacher course detail screen's demo video. That screen has no view that
 * follows playback (no demo number field beside the player), so every event is left alone.
 */
public final class DemoPlayerStateListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {

    public final com.google.android.youtube.player.YouTubePlayer.OnInitializedListener host;

    public DemoPlayerStateListener(com.google.android.youtube.player.YouTubePlayer.OnInitializedListener host) {
        this.host = host;
    }

    /**
     * Every event is a no-op. A reaction to playback goes in that event's own method.
     */
    @Override
    public void onLoading() {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onPaused() {
    }
}
