package app.keys;

/** Stands in for a library registry's entries, which are ordered by their key. */
public final class KeyedRegistry {
    private KeyedRegistry() {
    }

    /** One entry and its key. */
    public static class KeyedEntry {
        private final String key;

        public KeyedEntry(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
