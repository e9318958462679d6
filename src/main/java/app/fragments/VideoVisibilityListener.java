/*
 * Shows the owner's demo number field while the YouTube video is stopped or paused, and hides it
 * while the video plays. Loading and size changes leave the field as it is. The owner is reached
 * through the YoutubePlayerInitListener passed in.
 */
package app.fragments;

import android.view.View;

public final class VideoVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {

    public final YoutubePlayerInitListener host;

    public VideoVisibilityListener(YoutubePlayerInitListener youTubeInitListener) {
        this.host = youTubeInitListener;
    }

    @Override
    public final void onLoading() {

    }

    @Override
    public final void onPlaying() {
        this.host.owner.demoNumberField.setVisibility(View.GONE);
    }

    @Override
    public final void onVideoSizeChanged() {

    }

    @Override
    public final void onStopped() {
        this.host.owner.demoNumberField.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPaused() {
        this.host.owner.demoNumberField.setVisibility(View.VISIBLE);
    }
}
