package app.listeners;

import android.content.DialogInterface;

import app.fragments.QuizQuestionFragment;

/**
 * The "Yes" of the quiz's submit confirmation, by kind; 1 closes the dialog and submits the
 * answers of the quiz's questions as confirmed.
 */
public final class QuizSubmitListener implements DialogInterface.OnClickListener {
    public final QuizQuestionFragment fragment;
    public final int kind;

    public QuizSubmitListener(QuizQuestionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            dialog.dismiss();
            // Only kind 1 acts. questions is passed by reference, so the answers sent are whatever
            // the fragment holds at tap time.
            fragment.liveViewModel.submitResponse(1, fragment.questions);
        }
    }
}
