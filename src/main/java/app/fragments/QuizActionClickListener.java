/*
 * Handles clicks for QuizQuestionFragment: action 0 submits the current questions at once, and any
 * other value first asks for confirmation in a Yes/No dialog.
 */
package app.fragments;

import android.app.AlertDialog;
import android.view.View;

import com.bharticoncept.R;

import app.listeners.QuizSubmitListener;

import java.util.Objects;

public final class QuizActionClickListener implements View.OnClickListener {
    public final int action;
    public final QuizQuestionFragment owner;

    public final void onClick(View view) {
        switch (action) {
            case 0:
                QuizQuestionFragment quizFragment = owner;
                quizFragment.liveViewModel.submitResponse(0, quizFragment.questions);
                return;
            default:
                QuizQuestionFragment fragment = owner;
                int i = QuizQuestionFragment.ZERO_VALUE;
                Objects.requireNonNull(fragment);
                // getActivity must be non-null here, so the fragment has to be attached when the
                // button is tapped.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setMessage((CharSequence) fragment.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                // Yes hands the fragment to QuizSubmitListener with action 1, and No uses the
                // shared DismissDialogListener.
                builder.setPositiveButton("Yes", new QuizSubmitListener(fragment, 1));
                builder.setNegativeButton("No", DismissDialogListener.INSTANCE);
                builder.create().show();
                return;
        }
    }

    public QuizActionClickListener(QuizQuestionFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }
}
