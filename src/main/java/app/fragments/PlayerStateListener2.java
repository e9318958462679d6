package app.fragments;

import android.view.View;

/**
 * Shows the host's player overlay on b0 and m and hides it on M2. The other callbacks do nothing.
 */
public final class PlayerStateListener2 implements com.google.android.youtube.player.a_2.c_2 {
    public final YoutubePlayerInitListener initListener;

    public PlayerStateListener2(YoutubePlayerInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void I3() {
    }

    @Override
    public void M2() {
        this.initListener.host.playerOverlay.setVisibility(View.GONE);
    }

    @Override
    public void a2() {
    }

    @Override
    public void b0() {
        this.initListener.host.playerOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void m() {
        this.initListener.host.playerOverlay.setVisibility(View.VISIBLE);
    }
}
