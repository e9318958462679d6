/*
 * Adapts one DefaultDrmSessionManager to ExoPlayer's DrmSessionManagerProvider interface, so every
 * media item the player asks about gets the same manager instance.
 */
package app.listeners;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class DrmSessionManagerProvider implements com.google.android.exoplayer2.drm.DrmSessionManagerProvider {
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionManagerProvider(DefaultDrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    /**
     * The MediaItem argument is ignored, so there is no per-item DRM setup here.
     */
    @Override
    public final com.google.android.exoplayer2.drm.DrmSessionManager get(com.google.android.exoplayer2.MediaItem item) {
        DefaultDrmSessionManager defaultDrmSessionManager = this.drmSessionManager;
        return defaultDrmSessionManager;
    }
}
