/*
 * Shows a list of strings, one selectable_text_item row each, in list order. Each bind sets the
 * row text and attaches a new touch listener, built from the holder and 0, to the row's root
 * layout. Holders keep a RowBinding, so the row's views are looked up only once per holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;

import java.util.List;

/**
 * A list of items to pick from, one text row each; lifting the finger on a row clicks the row
 * (GenericTouchListener 0).
 */
public final class SelectableItemAdapter extends RecyclerView.Adapter<SelectableItemAdapter.ItemViewHolder> {
    /**
     * Read at every bind and count, so the owner must notify the adapter after it changes this
     * list.
     */
    public final List<String> items;

    public SelectableItemAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.binding.text.setText(items.get(position));
        // A new listener is attached on every bind, so a recycled row drops the handler of the
        // item it showed before.
        holder.binding.itemLayout.setOnTouchListener(new GenericTouchListener(holder, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The views of one row. */
    public static final class RowBinding {
        public final LinearLayout itemLayout;
        public final TextView text;

        public RowBinding(View root) {
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException when the row is created.
            itemLayout = (LinearLayout) root;
            text = root.findViewById(R.id.selectable_text);
        }
    }

    /** One row. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ItemViewHolder(View view) {
            super(view);
            binding = new RowBinding(view);
        }
    }
}
