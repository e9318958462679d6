package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.FlagSet;

import playback.Controller;
import playback.PlaybackSettings;

/**
 * Stands in for ExoPlayer's {@link Player} under the name the shrunk build gives it; its listener
 * and events types carry the method names that build calls.
 */
public interface w_2 extends Player {

    /** A player listener as the shrunk build calls it; each method maps onto Player.Listener's. */
    interface c_2 extends Player.Listener {
        /** Told the controller that now drives the player. */
        void D(Controller controller);

        /** Told the playback settings to follow. */
        void e2(PlaybackSettings settings);

        /** Player.Listener#onDeviceInfoChanged. */
        default void I1(DeviceInfo deviceInfo) {
            onDeviceInfoChanged(deviceInfo);
        }

        /** Player.Listener#onIsPlayingChanged. */
        default void f5(boolean isPlaying) {
            onIsPlayingChanged(isPlaying);
        }

        /** Player.Listener#onMediaMetadataChanged. */
        default void N1(MediaMetadata mediaMetadata) {
            onMediaMetadataChanged(mediaMetadata);
        }

        /** Told the events that happened in one iteration. */
        void u2(b_2 events);
    }

    /** The events of one iteration, as Player.Events holds them. */
    final class b_2 {
        public final Player.Events events;

        public b_2(FlagSet flags) {
            this.events = new Player.Events(flags);
        }
    }
}
