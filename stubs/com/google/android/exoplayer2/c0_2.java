package com.google.android.exoplayer2;

/**
 * Stands in for an ExoPlayer internal (not public in the library) under the name the shrunk build
 * gives it; a deferred action calls its e().
 */
public interface c0_2 {
    void e();
}
