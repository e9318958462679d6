package com.google.android.exoplayer2.ui;

/**
 * Stands in for an ExoPlayer UI internal (not public in the library) under the name the shrunk
 * build gives it; a deferred action calls its c().
 */
public interface c_2 {
    void c();
}
