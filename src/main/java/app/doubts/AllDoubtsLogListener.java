package app.doubts;

import androidx.lifecycle.MutableLiveData;

import app.common.CourseUtils;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Same filtering as ApprovedDoubtsListener, and also logs how many children were read.
 */
public final class AllDoubtsLogListener implements hd.o_2 {

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public AllDoubtsLogListener(MutableLiveData<List<DoubtsModel>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(hd.c_2 databaseError) {
        this.liveData.setValue(null);
    }

    @Override
    public final void onDataChange(hd.b_2 dataSnapshot) {
        int i = 0;
        ArrayList arrayList = new ArrayList();
        Iterator it = dataSnapshot.b().iterator();
        while (true) {
            if (it.hasNext()) {
                hd.b_2 child = (hd.b_2) it.next();
                // Counts every child, including those filtered out, so the logged total can exceed
                // the list size.
                i++;
                DoubtsModel doubtsModel = (DoubtsModel) child.f(DoubtsModel.class);
                doubtsModel.setDoubtId(child.d());
                if (doubtsModel.getApprovalFlag() == 0) {
                    arrayList.add(doubtsModel);
                }
            } else {
                ql.a_2.b(CourseUtils.concat("getAllDoubts : ", i));
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
