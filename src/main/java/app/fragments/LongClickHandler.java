/*
 * Consumes every long press without acting on it: both branches return true, so the press is
 * marked handled. The two shared instances differ only in action, 1 reaching the default branch
 * and 0 its own case.
 */
package app.fragments;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {

    public final int action;

    public static final LongClickHandler resetHandler = new LongClickHandler(1);

    public static final LongClickHandler clearHandler = new LongClickHandler(0);

    public LongClickHandler(int action){
        this.action = action;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            default:
                int webViewIndex = WebViewFragment.DEFAULT_POSITION;
                return true;
            case 0:
                int solutionIndex = TestFullSolutionFragment.DEFAULT_INDEX;
                return true;
        }
    }

}
