/*
 * Completion callback for a sign-out task: regardless of the task's result, it writes false under
 * GOOGLE_SIGN_IN in the activity's preferences and logs success.
 */
package app.listeners;

import app.logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleSignOutListener implements OnCompleteListener {
    public final CheckoutActivity activity;

    public GoogleSignOutListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task task) {
        this.activity.preferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
        Logger.log("Google SignOut Success:");
    }
}
