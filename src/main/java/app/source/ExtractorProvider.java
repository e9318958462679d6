package app.source;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

/**
 * Makes the extractor of a progressive media source from a set of extractors, each time a player
 * asks for one. kind is the number its caller gives (3) and picks nothing else.
 */
public final class ExtractorProvider implements ProgressiveMediaExtractor.Factory {
    public final ExtractorsFactory extractorsFactory;
    public final int kind;

    public ExtractorProvider(ExtractorsFactory extractorsFactory, int kind) {
        this.extractorsFactory = extractorsFactory;
        this.kind = kind;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call builds a new adapter, so players never share extractor state. playerId and
        // kind are not used.
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
