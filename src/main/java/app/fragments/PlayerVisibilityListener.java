package app.fragments;

import android.view.View;

/**
 * Shows the loading view while the player reports loading or buffering, and hides it when playback
 * begins.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {
    public final YouTubePlayerHolder parent;

    public PlayerVisibilityListener(YouTubePlayerHolder parent) {
        this.parent = parent;
    }

    @Override
    public void m() {

        parent.outer.binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void M2() {
        parent.outer.binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * These player events leave the loading view unchanged.
     */
    @Override
    public void a2() {
    }

    @Override
    public void I3() {
    }

    @Override
    public void b0() {
        parent.outer.binding.loadingView.setVisibility(View.VISIBLE);
    }
}
