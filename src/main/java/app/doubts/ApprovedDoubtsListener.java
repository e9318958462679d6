/*
 * Maps each child of a database update to a DoubtsModel and copies the child's key into its doubt
 * id. It keeps the models whose approval flag is 0 and posts them to a LiveData, last child first.
 * A cancelled listen posts null.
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

public final class ApprovedDoubtsListener implements ValueEventListener {

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public ApprovedDoubtsListener(MutableLiveData<List<DoubtsModel>> mutableLiveData) {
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
                // The id comes from the snapshot key, not the stored value, so posted models can
                // be matched back to their database entries.
                doubtsModel.setDoubtId(child.getKey());
                if (doubtsModel.getApprovalFlag() == 0) {
                    arrayList.add(doubtsModel);
                }
            } else {
                // Reversal puts the last child iterated first; e.g. kept children X and Y are
                // posted as Y, X.
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
