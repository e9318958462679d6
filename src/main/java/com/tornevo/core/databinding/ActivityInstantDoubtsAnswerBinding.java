/*
 * Gives typed access to the PlayerView and full-screen button of activity_instant_doubts_answer.
 * Unlike the other bindings, it finds both views directly in the constructor and has no separate
 * bind step.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;

/** Holds the views of R.layout.activity_instant_doubts_answer: the answer's player and its full screen button. */
public final class ActivityInstantDoubtsAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** Its parent is the LinearLayout root, whose layout params ClickDispatcher 9 changes. */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView fullScreenButton;

    /**
     * The lookups here are not checked, so each field holds whatever findViewById returns for its
     * id.
     */
    private ActivityInstantDoubtsAnswerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.playerView = rootView.findViewById(R.id.player_view);
        this.fullScreenButton = rootView.findViewById(R.id.full_screen_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstantDoubtsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, then cast to LinearLayout; a different root type throws
        // ClassCastException before the constructor runs.
        View root = inflater.inflate(R.layout.activity_instant_doubts_answer, null, false);
        return new ActivityInstantDoubtsAnswerBinding((LinearLayout) root);
    }
}
