// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): told of install state changes.
package com.google.android.play.core.install;

/** Told each change of an update's install state. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
