/*
 * Failure callback for Play services tasks, with two shared instances: value 0 logs a fixed
 * message about unreadable dynamic link data, and any other value prints the exception's stack
 * trace.
 */
package app.listeners;

import app.logging.Logger;
import com.google.android.gms.tasks.OnFailureListener;

public final class DynamicLinkFailureListener implements OnFailureListener {
    public static final DynamicLinkFailureListener deepLinkFailure = new DynamicLinkFailureListener(0);
    public static final DynamicLinkFailureListener otpFailure = new DynamicLinkFailureListener(1);
    
    public final int value;

    public DynamicLinkFailureListener(int value) {
        this.value = value;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.value) {
            // The exception itself is dropped in this case; only the fixed text is logged.
            case 0:
                Logger.log("DeepLinkCouldn't read dynamic link data");
                return;
            default:
                exc.printStackTrace();
                return;
        }
    }
}
