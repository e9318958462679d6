package com.tornevo.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * The live class screen, the first commit's ActivityLivePlayer1Binding (player), under the names
 * the chat code (LiveChatClickListener, LivePlayerDismissListener, DelayedAction) gives its views:
 * each is the view named in its comment.
 */
public final class ActivityLivePlayerOneBinding implements ViewBinding {
    @NonNull
    public final ActivityLivePlayer1Binding player;

    /** Same as player.titleTv. */
    @NonNull
    public final TextView titleText;

    /** Same as player.report: opens the report dialog. */
    @NonNull
    public final View reportButton;

    /** Same as chatLayout.chatInput. */
    @NonNull
    public final EditText chatInput;

    @NonNull
    public final ChatLayout chatLayout;

    @NonNull
    public final SessionEnd sessionEnd;

    /** The chat, player.chat: its list, the show/hide label and the button that opens the comment dialog. */
    public static final class ChatLayout {
        /** Same as player.chat.chatLayout. */
        public final View chatContent;
        /** Same as player.chat.liveChatText. */
        public final TextView hideText;
        /** Same as player.chat.bottomLayout: the messages and the input. */
        public final LinearLayout chatArea;
        /** Same as player.chat.chatList. */
        public final RecyclerView chatRecycler;
        /** Same as player.chat.commentBox. */
        public final EditText chatInput;
        /** Same as player.chat.send. */
        public final View commentButton;

        ChatLayout(ContentLiveChatBinding chat) {
            chatContent = chat.chatLayout;
            hideText = chat.liveChatText;
            chatArea = chat.bottomLayout;
            chatRecycler = chat.chatList;
            chatInput = chat.commentBox;
            commentButton = chat.send;
        }
    }

    /** The notice shown when the session has ended. */
    public static final class SessionEnd {
        /**
         * Not checked, so each is null if the player layout lacks its id.
         */
        public final RelativeLayout sessionEndLayout;
        public final TextView sessionEndButton;

        SessionEnd(View root) {
            sessionEndLayout = root.findViewById(R.id.session_end_layout);
            sessionEndButton = root.findViewById(R.id.session_end_button);
        }
    }

    /**
     * Inflates nothing. Every field points at a view already held by player, so changes through
     * either binding reach the same views.
     */
    public ActivityLivePlayerOneBinding(@NonNull ActivityLivePlayer1Binding player) {
        this.player = player;
        this.titleText = player.titleTv;
        this.reportButton = player.report;
        this.chatLayout = new ChatLayout(player.chat);
        // Must follow the chatLayout assignment, since it reads chatLayout.chatInput.
        this.chatInput = chatLayout.chatInput;
        // The session-end views are searched from the player's root, not from the chat part.
        this.sessionEnd = new SessionEnd(player.getRoot());
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same view player.getRoot() returns, so no second root exists.
        return player.getRoot();
    }
}
