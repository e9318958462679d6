// Stand-in for ChatKit (com.github.stfalcon:chatkit, not served by the registry here): the adapter of a
// chat's messages. The real one lays each message out in a bubble; this one shows a row of text, the
// sender's own messages at the end side.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

/** Shows messages newest first (position 0 is the newest, as in ChatKit). */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {
    /** The rows, newest first. */
    public ArrayList<Wrapper<MESSAGE>> items = new ArrayList<>();
    private final String senderId;
    private final ImageLoader imageLoader;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** Adds a new message at the start (the newest end). */
    public void addToStart(MESSAGE message, boolean scroll) {
        // The scroll flag is ignored here; ChatKit scrolls the list to the newest message when it
        // is true.
        items.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
    }

    /** Adds older messages at the end; reverse when they come newest last. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(ordered);
        }
        int start = items.size();
        for (MESSAGE message : ordered) {
            items.add(new Wrapper<>(message));
        }
        notifyItemRangeInserted(start, ordered.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        IMessage message = items.get(position).item;
        boolean own = message.getUser() != null && message.getUser().getId() != null
                && message.getUser().getId().equals(senderId);
        String author = message.getUser() == null ? "" : message.getUser().getName() + ": ";
        holder.text.setGravity(own ? Gravity.END : Gravity.START);
        // The image loader is never called in this stub, while ChatKit loads the authors' avatars
        // with it.
        holder.text.setText(own ? message.getText() : author + message.getText());
    }

    /** One message row. */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView text;

        MessageHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** A row's item and whether it is selected. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        public Wrapper(DATA item) {
            this.item = item;
        }
    }
}
