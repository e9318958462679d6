/*
 * Listener for the Google Play services security provider install that only logs the outcome,
 * including the error code when the install fails.
 */
package app.listeners;

import app.logging.Logger;
import com.google.android.gms.security.ProviderInstaller;

public final class SecurityProviderCallback implements ProviderInstaller.ProviderInstallListener {

    @Override
    public final void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
        // The error code fills the format's %s placeholder.
        Logger.log("New security provider install failed.%s", errorCode);
    }

    @Override
    public final void onProviderInstalled() {
        Logger.log("New security provider installed.");
    }
}
