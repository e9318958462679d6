package z6;

/**
 * Stands in for ExoPlayer's playback info (package-private in the library), under the name the
 * shrunk build gives it: the state fields that say whether the player is playing.
 */
public final class c0_2 {
    public final int playbackState;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;

    /**
     * Only these three fields; ExoPlayer's playback info also carries the timeline, positions and
     * loading state.
     */
    public c0_2(int playbackState, boolean playWhenReady, int playbackSuppressionReason) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
    }
}
