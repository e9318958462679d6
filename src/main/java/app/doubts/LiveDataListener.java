/*
 * Passes each raw snapshot of a database listen to a LiveData without mapping or filtering. A
 * cancelled listen posts nothing, so observers keep the last snapshot they received.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

public final class LiveDataListener implements ValueEventListener {

    public final MutableLiveData<DataSnapshot> liveData;

    public LiveDataListener(MutableLiveData<DataSnapshot> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        this.liveData.setValue(dataSnapshot);
    }
}
