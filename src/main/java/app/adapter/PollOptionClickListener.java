/*
 * Submits a vote when a poll option is tapped. It passes three values to the adapter's
 * pollListener: the option's current vote count plus one, a key built by CourseUtils.concat from
 * "option_" and the option's index, and the index itself.
 */
package app.adapter;

import android.view.View;

import app.common.CourseUtils;

import com.tornevo.core.model.LivePollOptionModel;
import kotlin.jvm.internal.Intrinsics;

public final class PollOptionClickListener implements View.OnClickListener {
    public final LivePollOptionModel option;

    public final PollOptionAdapter parent;

    public final int index;

    @Override
    public final void onClick(View view) {
        PollOptionAdapter pollOptionAdapter = this.parent;
        LivePollOptionModel livePollOptionModel = this.option;
        int position = this.index;
        Intrinsics.checkNotNullParameter(pollOptionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(livePollOptionModel, "$option");
        // The count goes out as a long, so an option with 4 votes sends 5.
        pollOptionAdapter.pollListener.submitVote(livePollOptionModel.getVoted() + 1L, CourseUtils.concat("option_", position), position);
    }

    public PollOptionClickListener(PollOptionAdapter pollOptionAdapter, LivePollOptionModel livePollOptionModel, int index) {
        this.parent = pollOptionAdapter;
        this.option = livePollOptionModel;
        this.index = index;
    }
}
