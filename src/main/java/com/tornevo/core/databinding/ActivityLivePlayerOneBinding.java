package com.tornevo.core.databinding;

import android.view.LayoutInflater;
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
 * Holds the views of R.layout.activity_live_player_one, the live class screen with its chat
 * (chatLayout) and the session-end notice (sessionEnd).
 */
public final class ActivityLivePlayerOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /** Opens the report dialog. */
    @NonNull
    public final View reportButton;

    /** The chat's input line; the same view as chatLayout.chatInput. */
    @NonNull
    public final EditText chatInput;

    @NonNull
    public final ChatLayout chatLayout;

    @NonNull
    public final SessionEnd sessionEnd;

    /** The chat part: its list, the show/hide label and the button that opens the comment dialog. */
    public static final class ChatLayout {
        public final LinearLayout chatContent;
        public final TextView hideText;
        public final LinearLayout chatArea;
        public final RecyclerView chatRecycler;
        public final EditText chatInput;
        public final View commentButton;

        ChatLayout(View root) {
            chatContent = root.findViewById(R.id.chat_content);
            hideText = root.findViewById(R.id.hide_text);
            chatArea = root.findViewById(R.id.chat_area);
            chatRecycler = root.findViewById(R.id.chat_recycler);
            chatInput = root.findViewById(R.id.chat_input);
            commentButton = root.findViewById(R.id.comment_button);
        }
    }

    /** The notice shown when the session has ended. */
    public static final class SessionEnd {
        public final RelativeLayout sessionEndLayout;
        public final TextView sessionEndButton;

        SessionEnd(View root) {
            sessionEndLayout = root.findViewById(R.id.session_end_layout);
            sessionEndButton = root.findViewById(R.id.session_end_button);
        }
    }

    private ActivityLivePlayerOneBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title_text);
        this.reportButton = rootView.findViewById(R.id.report_button);
        this.chatLayout = new ChatLayout(rootView);
        this.chatInput = chatLayout.chatInput;
        this.sessionEnd = new SessionEnd(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivePlayerOneBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityLivePlayerOneBinding((LinearLayout) inflater.inflate(R.layout.activity_live_player_one, null, false));
    }
}
