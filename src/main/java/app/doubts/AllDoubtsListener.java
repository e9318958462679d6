/*
 * Posts the doubts from each database update to a LiveData. Every child snapshot is mapped to a
 * DoubtsModel, and only models whose approval flag is 0 are kept. The kept list is reversed before
 * it is posted, and a cancelled listen posts null, so observers must handle both a list and null.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class AllDoubtsListener implements ValueEventListener {

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public AllDoubtsListener(MutableLiveData<List<DoubtsModel>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        this.liveData.setValue(null);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        ArrayList arrayList = new ArrayList();
        Iterator it = dataSnapshot.getChildren().iterator();
        while (true) {
            if (it.hasNext()) {
                DataSnapshot child = (DataSnapshot) it.next();
                DoubtsModel doubtsModel = (DoubtsModel) child.getValue(DoubtsModel.class);
                if (doubtsModel.getApprovalFlag() == 0) {
                    arrayList.add(doubtsModel);
                }
            } else {
                // Reversing flips the order in which the children were iterated, so the last child
                // comes first; e.g. children A, B and C, all with flag 0, are posted as C, B, A.
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
