package app.doubts;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes only the snapshot value; a cancellation posts nothing, so observers keep the previous
 * value.
 */
public final class SnapshotValueListener implements hd.o_2 {

    public final MutableLiveData<Object> liveData;

    public SnapshotValueListener(MutableLiveData<Object> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(hd.c_2 databaseError) {
    }

    @Override
    public final void onDataChange(hd.b_2 dataSnapshot) {
        this.liveData.setValue(dataSnapshot.c());
    }
}
