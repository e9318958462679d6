package playback;

/** Settings a player applies to its analytics. */
public interface PlaybackSettings {
}
