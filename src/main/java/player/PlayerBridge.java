package player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Collection;

/** Carries events from the player web page to the owner's listeners. */
public class PlayerBridge {
    /**
     * The owner supplies both the listeners that events fan out to and the player instance they
     * are handed.
     */
    public final Owner owner;

    public PlayerBridge(Owner owner) {
        this.owner = owner;
    }

    /** The player the bridge belongs to. */
    public interface Owner {
        Collection<YouTubePlayerListener> getListeners();

        YouTubePlayer getInstance();
    }
}
