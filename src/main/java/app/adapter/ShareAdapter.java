/*
 * Shows the share targets as text rows, one selectable_text_item row each, in list order. Each
 * bind sets the target's text and puts a new touch listener, built from the holder and 1, on the
 * row's root layout. It uses the same row layout as the plain picker list, but with its own
 * binding and touch mode.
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
 * The places to share to, one text row each; lifting the finger on a row clicks the row
 * (TouchListener 1).
 */
public final class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    public final List<String> targets;

    public ShareAdapter(List<String> targets) {
        this.targets = targets;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectable_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        holder.binding.text.setText(targets.get(position));
        // The listener is rebuilt on each bind, so a recycled row is tied to its current holder.
        holder.binding.layout.setOnTouchListener(new TouchListener(holder, 1));
    }

    @Override
    public int getItemCount() {
        return targets.size();
    }

    /** The views of one row. */
    public static final class RowBinding {
        public final LinearLayout layout;
        public final TextView text;

        public RowBinding(View root) {
            // The layout's root must be a LinearLayout; with any other root, the cast fails when
            // the holder is created.
            layout = (LinearLayout) root;
            text = root.findViewById(R.id.selectable_text);
        }
    }

    /** One row. */
    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ShareViewHolder(View view) {
            super(view);
            binding = new RowBinding(view);
        }
    }
}
