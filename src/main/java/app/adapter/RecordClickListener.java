/*
 * Handles taps on a CourseContentAdapter row for one record: mode 0 treats the record as a folder
 * and asks the adapter's listener for its details, and any other mode opens it as a PDF through
 * the adapter. The locked flag is fixed when the listener is built, so a row keeps the lock state
 * it was bound with until it is rebound. Locked rows only show a toast.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;
import kotlin.jvm.internal.Intrinsics;

public final class RecordClickListener implements View.OnClickListener {
    public final int mode;
    public final boolean locked;
    public final CourseContentAdapter owner;
    public final AllRecordModel record;

    public RecordClickListener(boolean locked, CourseContentAdapter owner, AllRecordModel record, int mode) {
        this.mode = mode;
        this.locked = locked;
        this.owner = owner;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                boolean isLocked = this.locked;
                CourseContentAdapter owner = this.owner;
                AllRecordModel folder = this.record;
                // These checks throw if the adapter or the record is null, before any action is
                // taken.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(folder, "$folder");
                if (!isLocked) {
                    owner.listener.onDetailsRequested(folder);
                } else {
                    Toast.makeText(owner.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            default: {
                boolean isLocked = this.locked;
                CourseContentAdapter owner = this.owner;
                AllRecordModel video = this.record;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(video, "$video");
                if (isLocked) {
                    Toast.makeText(owner.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    owner.openPdf2(video);
                }

                return;
            }
        }

    }

}
