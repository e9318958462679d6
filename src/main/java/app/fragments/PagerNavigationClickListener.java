/*
 * Drives a QuizQuestionFragment from a button click. Kind 0 moves to the question after
 * currentIndex, and any other kind hides the question view and shows the result view.
 */
package app.fragments;

import android.view.View;

public class PagerNavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final QuizQuestionFragment host;

    public PagerNavigationClickListener(QuizQuestionFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // currentIndex + 1 must be a valid index into questions. For example, with 5
                // questions currentIndex must be at most 3 when this runs.
                host.setCurrentQuestion(host.questions.get(host.currentIndex + 1), host.currentIndex + 1);
                break;
            }

            default: {
                host.binding.resultView.setVisibility(View.VISIBLE);
                host.binding.questionView.setVisibility(View.GONE);
                break;
            }
        }
    }

}
