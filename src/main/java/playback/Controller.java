package playback;

/** Controls playback; handed to the player as its listener. */
public interface Controller {
}
