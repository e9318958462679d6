package encoding;

/** The encoding stored events use. */
public class EventEncoding {
    /**
     * Kept as given, for example "proto" for the default encoding.
     */
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
