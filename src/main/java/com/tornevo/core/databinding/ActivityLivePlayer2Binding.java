/*
 * Gives typed access to activity_live_player_2: the preview image and play button, the player area
 * with a time label, seek bar and title, and a nested ChatLayout. The constructor fills every
 * field directly with findViewById and applies no checks. The only way to create a binding is the
 * single inflate method, which uses no parent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_live_player_2: the preview shown until the player starts,
 * the player with its time and seek bar, and the chat (chatLayout).
 */
public final class ActivityLivePlayer2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not annotated, unlike rootView, and each is set exactly once by a lookup in the constructor.
     */
    public final RelativeLayout previewLayout;
    public final ImageView previewImage;
    public final ImageView playButton;
    public final LinearLayout playerLayout;
    public final FrameLayout playerContainer;
    public final TextView timeText;
    public final SeekBar seekBar;
    public final TextView titleText;
    /**
     * Filled last in the constructor, after the player fields.
     */
    public final ChatLayout chatLayout;

    /** The chat part: its list, input and send button, and the show/hide label. */
    public static final class ChatLayout {
        public final TextView chatToggleText;
        public final LinearLayout chatView;
        public final RecyclerView chatRecycler;
        public final EditText commentInput;
        public final ImageButton sendButton;

        /**
         * Package-private, and it receives the whole layout root, so each chat id is searched
         * across the entire layout rather than inside a chat container.
         */
        ChatLayout(View root) {
            chatToggleText = root.findViewById(R.id.chat_toggle_text);
            chatView = root.findViewById(R.id.chat_view);
            chatRecycler = root.findViewById(R.id.chat_recycler);
            commentInput = root.findViewById(R.id.comment_input);
            sendButton = root.findViewById(R.id.send_button);
        }
    }

    private ActivityLivePlayer2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        previewLayout = rootView.findViewById(R.id.preview_layout);
        previewImage = rootView.findViewById(R.id.preview_image);
        playButton = rootView.findViewById(R.id.play_button);
        playerLayout = rootView.findViewById(R.id.player_layout);
        playerContainer = rootView.findViewById(R.id.player_container);
        timeText = rootView.findViewById(R.id.time_text);
        seekBar = rootView.findViewById(R.id.seek_bar);
        titleText = rootView.findViewById(R.id.title_text);
        // The chat holder gets the same rootView the outer lookups used.
        chatLayout = new ChatLayout(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets layout params only when a caller adds it to a
        // container; the root must be a LinearLayout for the cast.
        return new ActivityLivePlayer2Binding((LinearLayout) inflater.inflate(R.layout.activity_live_player_2, null, false));
    }
}
