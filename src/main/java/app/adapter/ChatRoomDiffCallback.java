/*
 * Tells a list differ how to compare chat rooms. Two entries are the same room when their room ids
 * are equal, and unchanged only when the whole models are equal.
 */
package app.adapter;

import com.tornevo.core.model.FolderCourseChatRoomModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<FolderCourseChatRoomModel> {
    @Override
    public final boolean areItemsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        return Intrinsics.areEqual(oldItem.getRoom_id(), newItem.getRoom_id());
    }

    @Override
    public final boolean areContentsTheSame(FolderCourseChatRoomModel oldItem, FolderCourseChatRoomModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
