package app.ranking;

/**
 * Stands in for the track ratings of ExoPlayer's default track selector (package-private in the
 * library): items ranked by a score, so lists of them can be compared by their first or best item.
 */
public final class Rankings {
    private Rankings() {
    }

    /** An item ranked by its score; the list it heads is ordered best first. */
    public static class OrderedItem implements Comparable<OrderedItem> {
        public final int score;

        public OrderedItem(int score) {
            this.score = score;
        }

        @Override
        public int compareTo(OrderedItem other) {
            return Integer.compare(score, other.score);
        }
    }

    /** An item ranked by its score; a list of them counts by its largest. */
    public static class ScoredItem implements Comparable<ScoredItem> {
        public final int score;

        public ScoredItem(int score) {
            this.score = score;
        }

        @Override
        public int compareTo(ScoredItem other) {
            return Integer.compare(score, other.score);
        }
    }

    /** An entry with a rank. */
    public static class RankedEntry {
        public final int rank;

        public RankedEntry(int rank) {
            this.rank = rank;
        }

        /** Orders entries by rank, lowest first. */
        public static int compareEntries(RankedEntry first, RankedEntry second) {
            return Integer.compare(first.rank, second.rank);
        }
    }
}
