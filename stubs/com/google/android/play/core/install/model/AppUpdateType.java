// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): the kinds of update flow.
package com.google.android.play.core.install.model;

/** A flexible update downloads in the background; an immediate one takes over the screen. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
