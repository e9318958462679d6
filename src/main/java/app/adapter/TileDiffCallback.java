/*
 * Tells DiffUtil how to match Tile items: two tiles count as the same item when their types are
 * equal (null-safe), and as unchanged when the tiles themselves are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Tile) oldItem, (Tile) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Tile oldTile = (Tile) oldItem;
        Tile newTile = (Tile) newItem;
        return Intrinsics.areEqual(oldTile.getType(), newTile.getType());
    }

}
