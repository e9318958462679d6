package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.Tile;

/**
 * The home screen's tiles from the remote tile config: each tile's title in a card, in the theme
 * the config names. The list comes through differ; a tap hands the tile's type and title to the
 * listener (TileClickListener3, whose variant is the theme).
 */
public final class TilesThemeAdapter extends RecyclerView.Adapter<TilesThemeAdapter.TileHolder> {

    /** The screen that opens a tile. */
    public interface TileClickListener {
        void onTileClick(String type, String title);
    }

    public final int theme;
    public final TileClickListener listener;
    /**
     * The count and binding read only differ.getCurrentList(), so a list change must go through
     * this differ. It then notifies the adapter itself.
     */
    public final AsyncListDiffer<Tile> differ;

    public TilesThemeAdapter(int theme, TileClickListener listener) {
        this.theme = theme;
        this.listener = listener;
        // The differ is built with this adapter, so the updates it computes are dispatched to it.
        this.differ = new AsyncListDiffer<Tile>(this, new TileDiffCallback());
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tiles_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        Tile tile = differ.getCurrentList().get(position);
        holder.title.setText(tile.getTitle());
        // A new listener is made on every bind, so a recycled card always opens the tile it now
        // shows.
        holder.itemView.setOnClickListener(new TileClickListener3(this, tile, theme));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /** One tile card and its title. */
    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TileHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tile_title);
        }
    }
}
