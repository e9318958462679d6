/*
 * Handles a tap on one recording row, and mode picks the target: 0 is the video, any other value
 * is the PDF. Both paths first ask the adapter whether the record is locked. A locked record only
 * gets a short toast that names the video or the PDF. An unlocked tap goes to the adapter's static
 * helpers, which receive the adapter and the record.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * A recording row's video button (mode 0, plays it) and its first PDF button when it has two
 * (any other mode). Locked records only show a purchase toast.
 */
public final class RecordLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final AllRecordsAdapter.RecordViewHolder holder;
    public final AllRecordModel record;

    public RecordLinkClickListener(AllRecordsAdapter.RecordViewHolder holder, AllRecordModel record, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is read through the holder when the tap happens, not when the listener is
        // built.
        AllRecordsAdapter adapter = holder.adapter;
        switch (mode) {
            case 0:
                if (adapter.isLocked(record)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordsAdapter.onRecordClicked(adapter, record);
                }
                return;
            // Every mode other than 0 lands here; for example, mode 1 takes the PDF path.
            default:
                if (adapter.isLocked(record)) {
                    Toast.makeText(adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordsAdapter.openFirstPdf(adapter, record);
                }
        }
    }
}
