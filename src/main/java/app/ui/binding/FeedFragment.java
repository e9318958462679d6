package app.ui.binding;

import android.view.View;

/** The part of the video lesson screen that holds its notes (VideoLessonBinding.notesBinding). */
public final class FeedFragment {
    public final View root;

    /**
     * Stores the given root as it is; no lookup or null check happens here.
     */
    public FeedFragment(View root) {
        this.root = root;
    }
}
