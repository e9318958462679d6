package app.fragments;

import android.view.View;

/**
 * Hides the demo number field during one player event and shows it again on two others; the rest
 * do nothing.
 */
public final class VideoVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {

    public final YouTubeInitListener host;

    public VideoVisibilityListener(YouTubeInitListener youTubeInitListener) {
        this.host = youTubeInitListener;
    }

    @Override
    public final void I3() {

    }

    @Override
    public final void M2() {
        this.host.verificationHost.demoNumberField.setVisibility(View.GONE);
    }

    @Override
    public final void a2() {

    }

    @Override
    public final void b0() {
        this.host.verificationHost.demoNumberField.setVisibility(View.VISIBLE);
    }

    @Override
    public final void m() {
        this.host.verificationHost.demoNumberField.setVisibility(View.VISIBLE);
    }
}
