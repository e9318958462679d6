package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Filters to approval flag 0 and reverses the order, but leaves doubt ids as they are
 * deserialized.
 */
public final class AllDoubtsListener implements hd.o_2 {

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public AllDoubtsListener(MutableLiveData<List<DoubtsModel>> mutableLiveData) {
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
                // A child that cannot be mapped will throw here, because no exception is caught.
                DoubtsModel doubtsModel = (DoubtsModel) child.f(DoubtsModel.class);
                if (doubtsModel.getApprovalFlag() == 0) {
                    arrayList.add(doubtsModel);
                }
            } else {
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
