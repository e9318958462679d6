package app.ui.binding;

import android.view.View;

/** The part of the video lesson screen that holds its chapters. */
public final class ChaptersFragment {
    public final View root;

    /**
     * Keeps the given root as is; null is not rejected.
     */
    public ChaptersFragment(View root) {
        this.root = root;
    }
}
