/*
 * Click listener that reports a tile's type and title to its adapter's listener when the view is
 * tapped. It captures the adapter and the tile at construction. The index field only chooses a
 * case in the switch in onClick, and each case makes the same static call.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileClickListener implements View.OnClickListener {
    public final int index;
    public final TilesThemeAdapter this$0;
    public final Tile $item;

    public TileClickListener(TilesThemeAdapter tilesThemeAdapter, Tile tile, int index) {
        this.index = index;
        this.this$0 = tilesThemeAdapter;
        this.$item = tile;
    }

    /**
     * Both the adapter and the tile must be non-null, or checkNotNullParameter throws before the
     * listener is called. The view argument is not used.
     */
    public static final void onBindViewHolder$lambda$1$lambda$0(TilesThemeAdapter tilesThemeAdapter, Tile tile, View view) {
        Intrinsics.checkNotNullParameter(tilesThemeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(tile, "$item");
        tilesThemeAdapter.listener.onTileClick(tile.getType(), tile.getTitle());
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // every variant opens the tile the same way
        switch (this.index) {
            case 0:
                onBindViewHolder$lambda$1$lambda$0(this.this$0, this.$item, view);
                return;
            case 1:
                onBindViewHolder$lambda$1$lambda$0(this.this$0, this.$item, view);
                return;
            case 2:
                onBindViewHolder$lambda$1$lambda$0(this.this$0, this.$item, view);
                return;
            default:
                onBindViewHolder$lambda$1$lambda$0(this.this$0, this.$item, view);
                return;
        }
    }
}
