package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.DoubtsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps only approved doubts whose exam name equals examName, newest first.
 */
public final class ExamDoubtsListener implements hd.o_2 {

    public final String examName;

    public final MutableLiveData<List<DoubtsModel>> liveData;

    public ExamDoubtsListener(String str, MutableLiveData<List<DoubtsModel>> mutableLiveData) {
        this.examName = str;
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
                // examName goes first, so a doubt with no exam name fails the match without
                // throwing.
                if (this.examName.equals(doubtsModel.getExamName()) && doubtsModel.getApprovalFlag() == 0) {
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
