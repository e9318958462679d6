package player;

import android.view.View;

/** The part of the lesson screen that holds the player's comment views. */
public final class PlayerSlot {
    /**
     * The root view holding the comment views; fixed once built.
     */
    public final View root;

    public PlayerSlot(View root) {
        this.root = root;
    }
}
