package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Stands in for ExoPlayer's {@link AudioRendererEventListener} under the name the shrunk build
 * gives it; each method maps onto the listener's own.
 */
public interface b_2 extends AudioRendererEventListener {

    /** AudioRendererEventListener#onAudioDecoderReleased. */
    default void A(String decoderName) {
        onAudioDecoderReleased(decoderName);
    }

    /** AudioRendererEventListener#onAudioEnabled. */
    default void z(DecoderCounters counters) {
        onAudioEnabled(counters);
    }

    /** AudioRendererEventListener#onAudioDisabled. */
    default void c0(DecoderCounters counters) {
        onAudioDisabled(counters);
    }

    /** AudioRendererEventListener#onAudioSinkError. */
    default void V(Exception error) {
        onAudioSinkError(error);
    }

    /**
     * Stands in for AudioRendererEventListener.EventDispatcher, whose handler and listener are
     * private in the library.
     */
    final class a_2 {
        public final Handler a;
        public final b_2 b;

        /**
         * A listener with a null handler is accepted here, whereas ExoPlayer's dispatcher throws.
         */
        public a_2(Handler handler, b_2 listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
