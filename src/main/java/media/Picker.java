package media;

/** Picks media for the user. */
public interface Picker {
    /** Told about the picked media. */
    interface Listener {
    }
}
