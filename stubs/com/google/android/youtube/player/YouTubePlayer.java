// Stand-in for the YouTube Android Player API (not served by the registry here): the player interface
// and its listeners, as the app's code calls them.
package com.google.android.youtube.player;

/** A player of YouTube videos, handed out by a Provider once initialized. */
public interface YouTubePlayer {
    /** Loads the video's first frame without starting it. */
    void cueVideo(String videoId);

    /** Loads the video and starts it. */
    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    int getCurrentTimeMillis();

    void seekToMillis(int millis);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setOnFullscreenListener(OnFullscreenListener listener);

    void release();

    /** Something that initializes players (the player fragment). */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told once whether a player could be made. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Told of the player's playback state. */
    interface PlaybackEventListener {
        void onLoading();

        void onPlaying();

        void onVideoSizeChanged();

        void onStopped();

        void onPaused();
    }

    /** Told when the player enters or leaves full screen. */
    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }
}
