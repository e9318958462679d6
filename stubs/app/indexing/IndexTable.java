package app.indexing;

/**
 * Stands in for the samples of ExoPlayer's sliding percentile (private in the library): each
 * sample keeps the index it was added at.
 */
public final class IndexTable {
    private IndexTable() {
    }

    /** One sample: the order it was added in, its weight and its value. */
    public static class IndexEntry {
        public final int index;
        public final int weight;
        public final float value;

        public IndexEntry(int index, int weight, float value) {
            this.index = index;
            this.weight = weight;
            this.value = value;
        }
    }
}
