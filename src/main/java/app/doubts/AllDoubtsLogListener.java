/*
 * Posts the doubts whose approval flag is 0 to a LiveData, with the last child first. Each model
 * is also given its snapshot key as its doubt id, and the number of children read is logged. A
 * cancelled listen posts null.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import app.common.CourseUtils;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import timber.log.Timber;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class AllDoubtsLogListener implements ValueEventListener {

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public AllDoubtsLogListener(MutableLiveData<List<DoubtsModel>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.liveData.setValue(null);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // Counts every child read, filtered or not; e.g. 5 children of which 2 have flag 0 logs 5
        // but posts only 2.
        int i = 0;
        ArrayList arrayList = new ArrayList();
        Iterator it = dataSnapshot.getChildren().iterator();
        while (true) {
            if (it.hasNext()) {
                DataSnapshot child = (DataSnapshot) it.next();
                i++;
                DoubtsModel doubtsModel = (DoubtsModel) child.getValue(DoubtsModel.class);
                // The key is set before the filter runs, so every posted item carries the key of
                // its database entry as its id.
                doubtsModel.setDoubtId(child.getKey());
                if (doubtsModel.getApprovalFlag() == 0) {
                    arrayList.add(doubtsModel);
                }
            } else {
                Timber.e(CourseUtils.concat("getAllDoubts : ", i));
                // Reversal comes after logging and just before posting, so the last child iterated
                // is first in the posted list.
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
