package results;

import android.database.Cursor;

/** Receives a cursor result. */
public interface CursorListener {
    /**
     * Receives the cursor that a delivered result carries.
     */
    void onCursor(Cursor cursor);
}
