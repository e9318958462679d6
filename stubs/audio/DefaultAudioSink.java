package audio;

import java.util.concurrent.ExecutorService;

/**
 * Stands in for the shared audio-track release state of ExoPlayer's DefaultAudioSink (private
 * statics in the library, named d0, e0 and f0 by the shrunk build): the lock, the release executor
 * and the count of releases still pending.
 */
public final class DefaultAudioSink {
    /** Guards e0 and f0. */
    public static final Object d0 = new Object();
    /** The executor that releases audio tracks, or null when none is pending. */
    public static ExecutorService e0;
    /** How many track releases are still pending. */
    public static int f0;

    private DefaultAudioSink() {
    }
}
