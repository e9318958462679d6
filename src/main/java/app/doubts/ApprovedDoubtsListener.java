package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Publishes doubts with approval flag 0, newest first, each carrying its node key as id.
 */
public final class ApprovedDoubtsListener implements hd.o_2 {

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public ApprovedDoubtsListener(MutableLiveData<List<DoubtsModel>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(hd.c_2 databaseError) {
        this.liveData.setValue(null);
    }

    @Override
    public final void onDataChange(hd.b_2 dataSnapshot) {
        ArrayList arrayList = new ArrayList();
        Iterator it = dataSnapshot.b().iterator();
        while (true) {
            if (it.hasNext()) {
                hd.b_2 child = (hd.b_2) it.next();
                DoubtsModel doubtsModel = (DoubtsModel) child.f(DoubtsModel.class);
                // The key is copied in because the stored value may lack it.
                doubtsModel.setDoubtId(child.d());
                if (doubtsModel.getApprovalFlag() == 0) {
                    arrayList.add(doubtsModel);
                }
            } else {
                // Snapshot order is ascending, so reversing puts the last child first; children a,
                // b, c give c, b.
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
