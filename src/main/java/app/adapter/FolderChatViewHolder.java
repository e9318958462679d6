package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import com.tornevo.core.model.FolderCourseChatRoomModel;

/**
 * The chat rooms of a folder course, one row each, told apart by room id (ChatRoomDiffCallback); a
 * tap hands the room to the listener (DispatchClickListener case 12).
 */
public final class FolderChatViewHolder extends ListAdapter<FolderCourseChatRoomModel, FolderChatViewHolder.RoomHolder> {

    /** Told which chat room was chosen. */
    public interface ChatClickListener {
        void onChatRoomSelected(FolderCourseChatRoomModel room);
    }

    public final ChatClickListener listener;

    public FolderChatViewHolder(ChatClickListener listener) {
        // Rows are told apart by room id. submitList computes the diff off the main thread and
        // updates only the rows that changed.
        super(new ChatRoomDiffCallback());
        this.listener = listener;
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's one-line list row, whose text view is android.R.id.text1.
        return new RoomHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        // Reads the list last passed to submitList.
        FolderCourseChatRoomModel room = getItem(position);
        holder.nameView.setText(room.getRoom_id());
        holder.itemView.setOnClickListener(new DispatchClickListener(this, room, 12));
    }

    /** One chat room row. */
    public static final class RoomHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public RoomHolder(View view) {
            super(view);
            nameView = view.findViewById(android.R.id.text1);
        }
    }
}
