/*
 * Inflates the streaming screen and resolves the PlayerView, three buttons, and the comment list,
 * input and send button once from the LinearLayout root. The root field and getRoot() give the
 * same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/** Holds the views of R.layout.activity_streaming: the player, its buttons and the comments. */
public final class ActivityStreamingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The root view, as the callers name it. */
    public final LinearLayout root;

    public final PlayerView playerView;
    public final Button quizButton;
    public final Button webPlayerButton;
    public final Button courseButton;
    public final RecyclerView commentsList;
    public final EditText commentInput;
    public final Button sendButton;

    private ActivityStreamingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        // The PlayerView only displays video. The caller has to attach a player to it before
        // anything plays.
        playerView = rootView.findViewById(R.id.player_view);
        quizButton = rootView.findViewById(R.id.quiz_button);
        webPlayerButton = rootView.findViewById(R.id.web_player_button);
        courseButton = rootView.findViewById(R.id.course_button);
        // The RecyclerView gets no layout manager or adapter here. The caller must set both before
        // any comment appears.
        commentsList = rootView.findViewById(R.id.comments_list);
        commentInput = rootView.findViewById(R.id.comment_input);
        sendButton = rootView.findViewById(R.id.send_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStreamingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent. The cast requires a LinearLayout root.
        return new ActivityStreamingBinding((LinearLayout) inflater.inflate(R.layout.activity_streaming, null, false));
    }
}
