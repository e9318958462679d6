package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

/**
 * Stands in for ExoPlayer's default HLS playlist tracker (its playlist bundle is private in the
 * library), under the name the shrunk build gives it.
 */
public final class a_2 {

    /** One media playlist: the pending-reload flag and the reload. */
    public static final class b_2 {
        public final Uri playlistUrl;
        public boolean E;
        public Uri lastLoadedUrl;
        public int loadCount;

        public b_2(Uri playlistUrl) {
            this.playlistUrl = playlistUrl;
        }

        /** Loads the playlist at the url now (the url the server redirected to, or its own). */
        public void c(Uri url) {
            // This only records the url, whereas ExoPlayer would load it.
            lastLoadedUrl = url != null ? url : playlistUrl;
            loadCount++;
        }
    }
}
