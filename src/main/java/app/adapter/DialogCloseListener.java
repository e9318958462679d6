package app.adapter;

import android.view.View;

/**
 * Close buttons of the adapters' player and quality dialogs, and the button of a course card;
 * kind picks the owner: 0 to 2 close the recordings' dialog, 4 taps the course card its button
 * sits on, 6 closes the live classes' dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogCloseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 3 and 5, and any other, do nothing. Each kind casts owner to its own type, so
        // owner must match its kind or the cast throws.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                ((AllRecordsAdapter) owner).dialog.dismiss();
                return;
            case 4:
                ((CourseAdapter.CourseViewHolder) owner).itemView.performClick();
                return;
            case 6:
                ((LiveVideoAdapter4) owner).dialog.dismiss();
                return;
            default:
        }
    }
}
