package app.doubts;

import androidx.lifecycle.MutableLiveData;

/**
 * Forwards the raw snapshot; a cancelled read leaves the last value unchanged.
 */
public final class LiveDataListener implements hd.o_2 {

    public final MutableLiveData<hd.b_2> liveData;

    public LiveDataListener(MutableLiveData<hd.b_2> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onCancelled(hd.c_2 databaseError) {
    }

    @Override
    public final void onDataChange(hd.b_2 dataSnapshot) {
        this.liveData.setValue(dataSnapshot);
    }
}
