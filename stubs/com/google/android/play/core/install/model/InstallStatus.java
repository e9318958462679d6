// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served by the registry
// here): the values of an install status.
package com.google.android.play.core.install.model;

/** How far an update's install has come. */
public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLING = 3;
    public static final int INSTALLED = 4;
    public static final int FAILED = 5;
    public static final int CANCELED = 6;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
