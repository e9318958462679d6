/*
 * Keeps the fragment's info view in step with YouTube playback: hidden while a video plays, shown
 * again when it is paused or stopped. Loading and size-change events are ignored. Each handler
 * reads the fragment's binding at event time, so an event that arrives before the binding is set
 * raises Kotlin's uninitialized-property exception.
 */
package app.fragments;

import android.view.View;
import android.widget.ImageButton;

import app.ui.binding.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlsListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final FolderCourseDetailFragment fragment;

    @Override
    public final void onLoading() {
    }

    /**
     * Hides the info button.
     */
    @Override
    public final void onPlaying() {
        PlayerScreenBinding playerScreenBinding = this.fragment.binding;
        if (playerScreenBinding != null) {
            playerScreenBinding.infoView.setVisibility(View.GONE);
            return;
        }
        // The Kotlin intrinsic always throws, so the throw null after it is never reached; it only
        // ends the method under Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onVideoSizeChanged() {
    }

    /**
     * Shows the info button.
     */
    @Override
    public final void onStopped() {
        PlayerScreenBinding playerScreenBinding = this.fragment.binding;
        if (playerScreenBinding != null) {
            playerScreenBinding.infoView.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public PlayerControlsListener(FolderCourseDetailFragment youtubePlayerFragment) {
        this.fragment = youtubePlayerFragment;
    }

    @Override
    public final void onPaused() {
        // Handled the same way as onStopped, so a pause brings the info view back.
        PlayerScreenBinding playerScreenBinding = this.fragment.binding;
        if (playerScreenBinding != null) {
            playerScreenBinding.infoView.setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
