/*
 * Inflates the recorded class screen from its LinearLayout root. It resolves the player, the
 * title, the two download choices, the quiz and all-comments buttons, and the comment input, send
 * button and list, each once. The root field and getRoot() return the same root, and the binding
 * only holds views without wiring any behaviour.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/** Holds the views of R.layout.activity_video_download: the class's player, its download choices, quiz and comments
 * (the comment box and the list of the class's comments). */
public final class ActivityVideoDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The root view, as the callers name it. */
    public final LinearLayout root;

    public final PlayerView playerView;
    public final TextView titleText;
    /**
     * Both download choices are plain TextViews, so the caller adds any click handling.
     */
    public final TextView highQualityDownload;
    public final TextView lowQualityDownload;
    public final Button quizButton;
    public final Button allCommentsButton;
    public final EditText commentInput;
    public final Button sendButton;
    public final RecyclerView commentList;

    private ActivityVideoDownloadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        playerView = rootView.findViewById(R.id.player_view);
        titleText = rootView.findViewById(R.id.title_text);
        highQualityDownload = rootView.findViewById(R.id.high_quality_download);
        lowQualityDownload = rootView.findViewById(R.id.low_quality_download);
        quizButton = rootView.findViewById(R.id.quiz_button);
        allCommentsButton = rootView.findViewById(R.id.all_comments_button);
        commentInput = rootView.findViewById(R.id.comment_input);
        sendButton = rootView.findViewById(R.id.send_button);
        // The comment list is the last lookup. Because every field is final, each is set exactly
        // once in this constructor.
        commentList = rootView.findViewById(R.id.comment_list);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and cast to LinearLayout. The caller attaches the result.
        return new ActivityVideoDownloadBinding((LinearLayout) inflater.inflate(R.layout.activity_video_download, null, false));
    }
}
