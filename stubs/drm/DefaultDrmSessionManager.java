package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the parts of ExoPlayer's DefaultDrmSessionManager that its pre-acquired session
 * references use (private in the library, named by the shrunk build): the prepare count, the
 * playback looper, the live references and session acquiring. It plays only clear content, so a
 * format without DRM init data gets no session, as in the library.
 */
public class DefaultDrmSessionManager {
    /** How many prepare calls are not yet released. */
    public int p;
    /** The playback looper, set when the player starts. */
    public Looper t;
    /** The references that hold a pre-acquired session. */
    public final Set<d_2> n = new HashSet<>();

    /** Acquires a session for the format; clear content (no DRM init data) needs none. */
    public DrmSession e(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        if (format.drmInitData == null) {
            return null;
        }
        // The library acquires a session for DRM content; this stub throws instead.
        throw new UnsupportedOperationException("DRM-protected content is not supported");
    }

    /** A session acquired ahead of playback for one format. */
    public class d_2 {
        public final DefaultDrmSessionManager this$0 = DefaultDrmSessionManager.this;
        public final DrmSessionEventListener.EventDispatcher w;
        public DrmSession x;
        public boolean y;

        public d_2(DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.w = eventDispatcher;
        }
    }
}
