/*
 * Shows or hides the owner's demoNumberField as YouTube playback changes, reached through the
 * YoutubePlayerInitListener given at construction. The field is hidden while playing and shown
 * again when paused or stopped, and loading or size changes leave it alone.
 */
package app.fragments;

import android.view.View;

public final class PlayerStateListener2 implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final YoutubePlayerInitListener initListener;

    public PlayerStateListener2(YoutubePlayerInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onPlaying() {
        this.initListener.owner.demoNumberField.setVisibility(View.GONE);
    }

    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onStopped() {
        this.initListener.owner.demoNumberField.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaused() {
        this.initListener.owner.demoNumberField.setVisibility(View.VISIBLE);
    }
}
