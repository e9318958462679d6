/*
 * Posts the plain value of each database snapshot to a LiveData, as converted by the database
 * library; e.g. an object node arrives as a Map and an empty node as null. A cancelled listen
 * posts nothing.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class SnapshotValueListener implements ValueEventListener {

    public final MutableLiveData<Object> liveData;

    public SnapshotValueListener(MutableLiveData<Object> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        this.liveData.setValue(dataSnapshot.getValue());
    }
}
