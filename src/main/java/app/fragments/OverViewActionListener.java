package app.fragments;

import android.view.View;

/**
 * Click handler for the share row of OverViewFragment: mode 1 shares the quiz's exam name through
 * the fragment's share link.
 */
public final class OverViewActionListener implements View.OnClickListener {
    public final OverViewFragment fragment;
    public final int mode;

    public OverViewActionListener(OverViewFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 1 acts; any other mode does nothing. The exam name is read at click time.
        if (mode == 1) {
            fragment.shareLink(fragment.examName);
        }
    }
}
