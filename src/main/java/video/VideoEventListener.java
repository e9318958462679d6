package video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/** Hears when video decoding starts and stops, with the decoder counters. */
public interface VideoEventListener {
    void onStatsStarted(DecoderCounters counters);

    void onStatsFinished(DecoderCounters counters);

    /** Hands events to a listener. */
    class Dispatcher {
        public final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            // Holds one listener, fixed at construction; every event goes to it.
            this.listener = listener;
        }
    }
}
