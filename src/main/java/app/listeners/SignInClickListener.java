/*
 * Click handler for the sign-in screen: mode 0 starts sign-in, and the other modes open a link
 * through AppUtils.openUrl.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SignInActivity;
import app.util.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final int mode;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SignInActivity signInActivity = this.activity;
                signInActivity.signIn();
                return;
            case 1:
                SignInActivity signInActivity2 = this.activity;
                try {
                    // The URL comes from getFacebookUrlPrefix. If building or opening it throws,
                    // the handler falls back to the same call that mode 2 and above make, then
                    // prints the stack trace.
                    AppUtils.openUrl(signInActivity2, AppUtils.getFacebookUrlPrefix(signInActivity2));
                    return;
                } catch (Exception e1) {
                    AppUtils.openUrl(signInActivity2, "");
                    e1.printStackTrace();
                    return;
                }
            // Mode 2 and every higher mode behave the same.
            case 2:
                SignInActivity signInActivity3 = this.activity;
                AppUtils.openUrl(signInActivity3, "");
                return;
            default:
                SignInActivity signInActivity4 = this.activity;
                AppUtils.openUrl(signInActivity4, "");
                return;
        }
    }
}
