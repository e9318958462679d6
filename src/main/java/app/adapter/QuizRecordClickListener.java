/*
 * Handles taps on a record row of AllRecordsAdapter: mode 0 opens the record's quiz, and any other
 * mode opens its PDF. Both paths first ask the adapter whether the record is locked; if it is,
 * they only show a short toast asking for the course purchase.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class QuizRecordClickListener implements View.OnClickListener {
    public final int mode;
    public final AllRecordsAdapter.RecordViewHolder holder;
    public final AllRecordModel record;

    public QuizRecordClickListener(AllRecordsAdapter.RecordViewHolder holder, AllRecordModel record, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AllRecordsAdapter.RecordViewHolder holder = this.holder;
                AllRecordModel record = this.record;
                // The lock is asked at click time, not when the listener was built.
                if (holder.adapter.isLocked(record)) {
                    Toast.makeText(holder.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the record's quiz title id is passed on.
                    holder.adapter.actionListener.openQuiz(record.getQuizTitleId());
                }

                return;

            default:
                AllRecordsAdapter.RecordViewHolder holder2 = this.holder;
                AllRecordModel record2 = this.record;
                if (holder2.adapter.isLocked(record2)) {
                    Toast.makeText(holder2.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    AllRecordsAdapter.openSecondPdf(holder2.adapter, record2);
                }
        }

    }

}
