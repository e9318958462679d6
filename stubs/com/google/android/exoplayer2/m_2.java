package com.google.android.exoplayer2;

/**
 * Stands in for ExoPlayer's internal player (package-private in the library), under the name the
 * shrunk build gives it: delivers a player message to its target.
 */
public final class m_2 {

    /** Hands the message's type and payload to its target, then marks it processed. */
    public void d(PlayerMessage message) throws ExoPlaybackException {
        if (message.isCanceled()) {
            return;
        }
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } finally {
            message.markAsProcessed(true);
        }
    }
}
