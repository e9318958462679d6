package app.doubts;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Publishes the string value of every child of the snapshot, in snapshot order.
 */
public final class ChildNamesListener implements hd.o_2 {

    public final MutableLiveData<List<String>> liveData;

    public ChildNamesListener(MutableLiveData<List<String>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(hd.c_2 databaseError) {
        // Null marks a cancelled read, as opposed to an empty list when there are no children.
        this.liveData.setValue(null);
    }

    @Override
    public final void onDataChange(hd.b_2 dataSnapshot) {
        ArrayList arrayList = new ArrayList();
        Iterator it = dataSnapshot.b().iterator();
        while (true) {
            if (it.hasNext()) {
                hd.b_2 child = (hd.b_2) it.next();
                arrayList.add((String) child.f(String.class));
            } else {
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
