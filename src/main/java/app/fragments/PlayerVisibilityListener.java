/*
 * Mirrors YouTube playback state on the owning fragment's loading view. The view is shown when
 * playback pauses or stops, hidden once playback starts, and left unchanged on loading or
 * size-change events.
 */
package app.fragments;

import android.view.View;

public final class PlayerVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    /**
     * Reached through parent.outer, so the owning fragment's binding must exist whenever playback
     * events fire.
     */
    public final YouTubePlayerHolder parent;

    public PlayerVisibilityListener(YouTubePlayerHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onPaused() {

        parent.outer.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlaying() {
        parent.outer.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onStopped() {
        parent.outer.binding.loadingView.setVisibility(View.VISIBLE);
    }
}
