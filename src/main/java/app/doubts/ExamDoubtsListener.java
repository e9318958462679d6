/*
 * Posts the doubts for one exam to a LiveData. Each child is mapped to a DoubtsModel, and a model
 * is kept only if its exam name equals the given one and its approval flag is 0. The kept list is
 * posted with the last child first, and a cancelled listen posts null.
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

public final class ExamDoubtsListener implements ValueEventListener {

    public final String examName;

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public ExamDoubtsListener(String str, MutableLiveData<List<DoubtsModel>> mutableLiveData) {
        this.examName = str;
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
                // examName is the receiver of equals, so a model with a null exam name simply
                // fails to match. Both conditions must hold; e.g. a doubt for the right exam with
                // flag 1 is dropped.
                if (this.examName.equals(doubtsModel.getExamName()) && doubtsModel.getApprovalFlag() == 0) {
                    arrayList.add(doubtsModel);
                }
            } else {
                // Models are posted without their snapshot keys being copied into their doubt ids.
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
