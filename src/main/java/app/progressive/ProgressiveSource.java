package app.progressive;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * A media item played from one progressive file (mp4 and the like): ExoPlayer's progressive
 * source built from the data source, extractor, DRM, error policy and load-check interval given.
 */
public final class ProgressiveSource extends WrappingMediaSource {

    public ProgressiveSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory,
                             ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmSessionManager,
                             LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // The lambda returns the same DRM manager for every media item. The last argument is how
        // many bytes load between checks on whether to keep loading.
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, item -> drmSessionManager,
                loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes).createMediaSource(mediaItem));
    }
}
