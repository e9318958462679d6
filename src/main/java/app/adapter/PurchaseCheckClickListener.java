/*
 * Handles a tap on a course record. If the record is locked, it shows a short toast saying the
 * course must be purchased. Otherwise it hands the record to the owning adapter. The mode, the
 * lock flag, the owner and the record are all fixed when the listener is built.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;

public final class PurchaseCheckClickListener implements View.OnClickListener {
    public PurchaseCheckClickListener(boolean locked, RecyclerView.Adapter owner, AllRecordModel video, int mode) {
        this.mode = mode;
        this.locked = locked;
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 expects owner to be a CourseContentAdapter; any other mode casts owner to
        // AllRecordViewAdapter, so a mismatched owner throws ClassCastException on click.
        switch (mode) {
            case 0: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) owner;
                AllRecordModel allRecordModel = video;
                // locked is captured at construction, so a later purchase is reflected only by a
                // newly built listener.
                if (locked) {
                    // The adapter's activity is the toast context and must be non-null.
                    Toast.makeText(courseContentAdapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when the record is not locked.
                courseContentAdapter.openPdf(allRecordModel);
                break;
            }
            default: {
                AllRecordViewAdapter allRecordFragment = (AllRecordViewAdapter) owner;
                AllRecordModel allRecordModel = video;
                if (locked) {
                    Toast.makeText(allRecordFragment.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Like mode 0, this hands over the same record captured at construction.
                allRecordFragment.openRecord(allRecordModel);
                break;
            }
        }
    }

    public final boolean locked;
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final AllRecordModel video;
}
