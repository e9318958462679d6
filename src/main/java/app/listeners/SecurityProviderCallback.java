package app.listeners;

import app.logging.Logger;
import app.security.SecurityProviderInstaller;

/**
 * Only logs the outcome of installing the security provider; failure does not stop the app.
 */
public final class SecurityProviderCallback implements SecurityProviderInstaller.Listener {

    @Override
    public final void onInstallFailed(int errorCode) {
        Logger.log("New security provider install failed.%s", errorCode);
    }

    @Override
    public final void onInstalled() {
        Logger.log("New security provider installed.");
    }
}
