package app.callback;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands in for Room's database under the name the shrunk build gives it (Room is not served
 * here): its g() begins a transaction on the writable database.
 */
public class z {
    public final SupportSQLiteOpenHelper openHelper;

    public z(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** Begins a transaction on the writable database. */
    public void g() {
        openHelper.getWritableDatabase().beginTransaction();
    }
}
