/*
 * Starts an instructor search from the keyboard's search action and reports the event as handled.
 * Every other editor action returns false, so the default handling still runs.
 */
package app.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final InstructorFragment host;

    public SearchEditorActionListener(InstructorFragment host) {
        this.host = host;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (actionId != 3) {
            return false;
        }

        host.performSearch();
        return true;
    }

}
