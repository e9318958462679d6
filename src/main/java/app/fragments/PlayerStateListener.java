/*
 * Maps YouTube player playback events onto the visibility of one overlay view, which it reaches
 * through the holder's this$0 reference. Loading and video size changes leave the overlay as it
 * was, so it keeps its last state during buffering.
 */
package app.fragments;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerStateListener implements YouTubePlayer.PlaybackEventListener {
    /**
     * The only state held; its this$0 must already reference an object with an overlay before any
     * playback event arrives.
     */
    public final PlayerStateHolder holder;

    public PlayerStateListener(
            final PlayerStateHolder holder
    ) {
        this.holder = holder;
    }

    @Override
    public final void onLoading() {
    }

    // The overlay is hidden while the video plays and shown again otherwise
    @Override
    public final void onPlaying() {
        holder.this$0.overlay.setVisibility(View.GONE);
    }

    @Override
    public final void onVideoSizeChanged() {
    }

    @Override
    public final void onStopped() {
        holder.this$0.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPaused() {
        holder.this$0.overlay.setVisibility(View.VISIBLE);
    }
}
