/*
 * Success callback for an instance ID request. It takes the token from the result, logs it, stores
 * it in the user session and then posts it to the LiveData.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.firebase.MyFirebaseMessagingService;

import app.util.UserSession;
import timber.log.Timber;
import com.google.firebase.iid.InstanceIdResult;

public final class FcmTokenListener implements com.google.android.gms.tasks.OnSuccessListener {

    public final MutableLiveData<String> liveData;

    public FcmTokenListener(MutableLiveData<String> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onSuccess(Object obj) {
        MutableLiveData<String> mutableLiveData = this.liveData;
        InstanceIdResult tokenResult = (InstanceIdResult) obj;
        int i = MyFirebaseMessagingService.notificationCount;
        String token = tokenResult.getToken();
        Timber.e("New Token : %s", token);
        // The session is updated before the post, so observers that react to the new value already
        // find the token in the session.
        UserSession.getInstance().setFcmToken(token);
        mutableLiveData.setValue(token);
    }
}
