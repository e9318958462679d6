/*
 * Forwards a tap on a tile to the listener of the TilesThemeAdapter it was built with, passing
 * that tile's type and title. The adapter, tile and kind are fixed in the constructor and read
 * only when onClick runs.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener2 implements View.OnClickListener {
    public final int kind;
    public final TilesThemeAdapter owner;
    public final Tile item;

    // Every kind dispatches the same tile selection
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TilesThemeAdapter owner = this.owner;
                Tile item = this.item;
                // The owner's listener field is read at tap time, so it must be set before any
                // tile is tapped, or this call throws a NullPointerException.
                owner.listener.onTileClick(item.getType(), item.getTitle());
                break;
            case 1:
                owner = this.owner;
                item = this.item;
                owner.listener.onTileClick(item.getType(), item.getTitle());
                break;
            default:
                owner = this.owner;
                item = this.item;
                owner.listener.onTileClick(item.getType(), item.getTitle());
                break;
        }
    }

    /**
     * All three fields are final, so each listener stays tied to one adapter and one tile.
     */
    public TileClickListener2(TilesThemeAdapter owner, Tile item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
