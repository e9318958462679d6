package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtCommentModel;

import java.util.Iterator;
import java.util.List;

/**
 * Adds comments with approval flag 0 to a caller-supplied list that is never cleared, so repeated
 * updates append to what it already holds.
 */
public final class DoubtCommentsListener implements hd.o_2 {

    public final List<DoubtCommentModel> comments;

    public final MutableLiveData<List<DoubtCommentModel>> liveData;

    public DoubtCommentsListener(List<DoubtCommentModel> list, MutableLiveData<List<DoubtCommentModel>> mutableLiveData) {
        this.comments = list;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(hd.c_2 databaseError) {
        this.liveData.setValue(null);
    }

    @Override
    public final void onDataChange(hd.b_2 dataSnapshot) {
        Iterator it = dataSnapshot.b().iterator();
        while (true) {
            if (it.hasNext()) {
                hd.b_2 child = (hd.b_2) it.next();
                try {
                    DoubtCommentModel doubtCommentModel = (DoubtCommentModel) child.f(DoubtCommentModel.class);
                    // Only flag 0 entries are published; other values are dropped.
                    if (doubtCommentModel.getApprovalFlag() == 0) {
                        this.comments.add(doubtCommentModel);
                    }
                } catch (Exception ignored) {
                    // Entries that cannot be mapped are skipped
                }
            } else {
                this.liveData.setValue(this.comments);
                return;
            }
        }
    }
}
