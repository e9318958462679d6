package app.adapter;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;

import com.bharticoncept.R;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a recorded video, newest first, one comment_list_item row each. Each item is a
 * one-entry map from the comment's key to the comment, as the comments tree gives it; a tap on a
 * row is handed to the listener when the screen set one (ClickListener case 4).
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.CommentHolder> {

    /** A tap on a comment. */
    public interface ItemClickListener {
        void onItemClick(ArrayMap<String, RecordedCommentModel> item);
    }

    /**
     * Both the constructor and updateList keep the list they are given, so the adapter shows
     * whatever list it was last handed.
     */
    public List<ArrayMap<String, RecordedCommentModel>> items = new ArrayList<>();
    public ItemClickListener listener;

    public ItemListAdapter(List<ArrayMap<String, RecordedCommentModel>> items) {
        this.items = items;
    }

    /** Shows the given comments in place of those shown. */
    public void updateList(List<ArrayMap<String, RecordedCommentModel>> comments) {
        this.items = comments;
        // Rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        // Each map should hold one entry. With more, the last one iterated wins; an empty map
        // leaves the recycled row's old text.
        for (RecordedCommentModel comment : items.get(position).values()) {
            holder.userView.setText(comment.getUserName());
            holder.commentView.setText(comment.getComment());
        }
        // The bind-time position is passed. updateList rebinds every row, so positions stay
        // current after a new list.
        holder.itemView.setOnClickListener(new ClickListener(this, position, 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One comment row. */
    public static final class CommentHolder extends RecyclerView.ViewHolder {
        public final TextView userView;
        public final TextView commentView;

        public CommentHolder(View view) {
            super(view);
            userView = view.findViewById(R.id.comment_user);
            commentView = view.findViewById(R.id.comment_text);
        }
    }
}
