/*
 * Renders live chat messages as rows showing the user name, the comment and an optional posted
 * time. The list passed to the constructor is kept by reference and read on every bind and count.
 * onCreateViewHolder inflates a row, and ChatViewHolder caches its three text views for
 * onBindViewHolder to fill.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger;
import app.util.DimensionUtils;
import com.tornevo.core.model.LiveChatModel;
import com.bharticoncept.R;

import java.util.List;

public final class LiveChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public List<LiveChatModel> messages;

  public LiveChatAdapter(Context context, List<LiveChatModel> messages) {
    this.context = context;
    this.messages = messages;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ChatViewHolder viewHolder = (ChatViewHolder) holder;
    LiveChatModel message = this.messages.get(position);
    // Each bind logs the whole message through its toString.
    Logger.debug(message.toString());
    viewHolder.userNameView.setText(message.getUserName());
    viewHolder.commentView.setText(message.getUserComment());
    if (message.getPostedAt() != null) {
      // Rows are recycled, so a row that once hid the time view must have it set back to visible
      // here.
      viewHolder.timeView.setVisibility(View.VISIBLE);
      // postedAt is turned into a string before formatting, whatever type it is stored as.
      viewHolder.timeView.setText(DimensionUtils.formatTime(String.valueOf(message.getPostedAt())));
    } else {
      viewHolder.timeView.setVisibility(View.GONE);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(this.context).inflate(R.layout.element_overlay_chat, parent, false);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list and
    // grows with its comment.
    view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    return new ChatViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return this.messages.size();
  }

  public static final class ChatViewHolder extends RecyclerView.ViewHolder {
    public TextView userNameView;
    public TextView commentView;
    public TextView timeView;

    public ChatViewHolder(View view) {
      super(view);
      this.userNameView = view.findViewById(R.id.name);
      this.commentView = view.findViewById(R.id.comment);
      this.timeView = view.findViewById(com.razorpay.R.id.time);
    }
  }
}
