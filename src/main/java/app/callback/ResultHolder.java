/*
 * Fires its Completion whenever a cursor is delivered; the cursor is never read, and callback must
 * already be set.
 */
package app.callback;

import android.database.Cursor;

import results.CursorListener;
import tasks.Completion;

public final class ResultHolder implements CursorListener {
    public Completion callback;

    @Override
    public final void onCursor(Cursor cursor) {
        this.callback.onComplete();
    }
}
