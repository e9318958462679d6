/*
 * Reads every child of a database update as a String and posts the resulting list to a LiveData.
 * There is no filtering or reordering, and a cancelled listen posts null.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class ChildNamesListener implements ValueEventListener {

    public final MutableLiveData<List<String>> liveData;

    public ChildNamesListener(MutableLiveData<List<String>> mutableLiveData) {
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
                // Values are added in iteration order and the list is never reversed, so the
                // posted order matches the order the children were read.
                arrayList.add((String) child.getValue(String.class));
            } else {
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}
