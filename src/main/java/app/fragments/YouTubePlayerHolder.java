package app.fragments;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * The listener that starts the demo video of a course's detail screen once the YouTube player is
 * ready; outer is that screen, whose loading view PlayerVisibilityListener shows and hides.
 */
public abstract class YouTubePlayerHolder implements YouTubePlayer.OnInitializedListener {
    /**
     * Subclasses implement the player callbacks and reach the detail screen through this field.
     */
    public final CourseDetailFragment4 outer;

    protected YouTubePlayerHolder(CourseDetailFragment4 outer) {
        this.outer = outer;
    }
}
