package app.fragments;

import android.view.View;

/**
 * Playback events of the course detail screen's demo video: hides the demo number field while the
 * video plays and shows it again when it stops or pauses.
 */
public final class DemoVideoVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {

    public final CourseDetailFragment owner;

    public DemoVideoVisibilityListener(CourseDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onPlaying() {
        // The field may not exist yet or may already be gone when an event arrives, so each event
        // checks it first.
        if (owner.numberEditText != null) owner.numberEditText.setVisibility(View.GONE);
    }

    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onStopped() {
        // Stop and pause both show the field, so it is hidden only while playing; loading leaves
        // it as it was.
        if (owner.numberEditText != null) owner.numberEditText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaused() {
        if (owner.numberEditText != null) owner.numberEditText.setVisibility(View.VISIBLE);
    }
}
