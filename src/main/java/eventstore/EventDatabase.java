package eventstore;

import encoding.EventEncoding;

/** Stored events and their metadata. */
public final class EventDatabase {
    /**
     * One shared instance; "proto" is the encoding used when no other one is named.
     */
    public static final EventEncoding DEFAULT_ENCODING = new EventEncoding("proto");

    private EventDatabase() {
    }

    /** Maps a query result to a value. */
    public interface RowMapper {
        /**
         * The cursor comes as Object, so the mapper casts it to the type it reads.
         */
        Object apply(Object cursor);
    }

    /** One metadata key and value of an event. */
    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
