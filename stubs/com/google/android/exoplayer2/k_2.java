package com.google.android.exoplayer2;

import z6.c0_2;

/**
 * Stands in for the parts of ExoPlayer's player implementation (package-private in the library)
 * that the shrunk build's merged lambdas read: the wrapping player and the is-playing rule.
 */
public final class k_2 {
    /** The default window index. */
    public static int l0 = 0;

    /** The player handed to listeners. */
    public final w_2 f;

    public k_2(w_2 wrappingPlayer) {
        this.f = wrappingPlayer;
    }

    /** Whether the playback state means playing: ready, play when ready, not suppressed. */
    public static boolean n0(c0_2 info) {
        return info.playbackState == Player.STATE_READY && info.playWhenReady
                && info.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
