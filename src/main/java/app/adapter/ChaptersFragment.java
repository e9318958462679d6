package app.adapter;

import android.view.View;

/**
 * The close buttons of a course content row's popups: 0 closes the quality picker, 1 the player
 * picker; both are the adapter's one dialog.
 */
public final class ChaptersFragment implements View.OnClickListener {
    public final CourseContentAdapter adapter;
    public final int kind;

    public ChaptersFragment(CourseContentAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Both kinds close the same adapter.dialog; kind does not change what a tap does.
        adapter.dialog.dismiss();
    }
}
