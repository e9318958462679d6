/*
 * Passes a tile tap to the adapter's listener with the tile's type and title.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener3 implements View.OnClickListener {
   public final int which;
   public final TilesThemeAdapter adapter;
   public final Tile tile;

   public TileClickListener3(TilesThemeAdapter adapter, Tile tile, int which) {
      this.which = which;
      this.adapter = adapter;
      this.tile = tile;
   }

   @Override
   public final void onClick(View view) {
      // Every which value, the default included, makes the same call, so the number does not
      // change what a tap does.
      switch(this.which) {
      case 0:
         this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
         return;
      case 1:
         this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
         return;
      default:
         this.adapter.listener.onTileClick(this.tile.getType(), this.tile.getTitle());
         return;
      }
   }
}
