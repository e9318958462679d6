// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): the state of an update's install.
package com.google.android.play.core.install;

/** How far an update's install has come. */
public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** One of InstallStatus's values. */
    public int installStatus() {
        return installStatus;
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + installStatus + "}";
    }
}
