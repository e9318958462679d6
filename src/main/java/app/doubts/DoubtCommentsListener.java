/*
 * Feeds a LiveData from a database listen. On each change it refills the caller's list in place
 * and posts that same list object; a cancelled listen posts null. Because the object is shared,
 * the caller and every observer see one list, which the next change empties and refills.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtCommentModel;

import java.util.Iterator;
import java.util.List;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Adds comments with approval flag 0 to a caller-supplied list that is cleared on each update, so
 * repeated updates replace what it held before.
 */
public final class DoubtCommentsListener implements ValueEventListener {

    /**
     * Owned by the caller. It is posted itself, not a copy, so an observer that keeps a reference
     * to it will see it change on the next update.
     */
    public final List<DoubtCommentModel> comments;

    public final MutableLiveData<List<DoubtCommentModel>> liveData;

    public DoubtCommentsListener(List<DoubtCommentModel> list, MutableLiveData<List<DoubtCommentModel>> mutableLiveData) {
        this.comments = list;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.liveData.setValue(null);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        this.comments.clear();
        Iterator it = dataSnapshot.getChildren().iterator();
        while (true) {
            if (it.hasNext()) {
                DataSnapshot child = (DataSnapshot) it.next();
                // The try covers both the mapping and the flag check, so an exception from either
                // drops only that child and the loop moves on to the rest.
                try {
                    DoubtCommentModel doubtCommentModel = (DoubtCommentModel) child.getValue(DoubtCommentModel.class);
                    if (doubtCommentModel.getApprovalFlag() == 0) {
                        this.comments.add(doubtCommentModel);
                    }
                } catch (Exception ignored) {
                    // Entries that cannot be mapped are skipped
                }
            } else {
                // Comments are posted in iteration order; unlike the doubt lists, this list is
                // never reversed.
                this.liveData.setValue(this.comments);
                return;
            }
        }
    }
}
