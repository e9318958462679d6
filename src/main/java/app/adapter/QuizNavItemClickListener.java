package app.adapter;

import android.view.View;

import com.tornevo.core.model.QuizQuestionsModel;

import app.fragments.QuizQuestionFragment;

/**
 * A cell of the quiz question strip: makes its question the current one on the quiz screen.
 */
public final class QuizNavItemClickListener implements View.OnClickListener {
    public final QuizNavAdapter adapter;
    public final QuizQuestionsModel question;
    public final int position;

    public QuizNavItemClickListener(QuizNavAdapter adapter, QuizQuestionsModel question, int position) {
        this.adapter = adapter;
        this.question = question;
        this.position = position;
    }

    /**
     * The cast throws ClassCastException unless the adapter's listener is a QuizQuestionFragment.
     * The question and position are the ones captured when the cell was bound.
     */
    @Override
    public void onClick(View view) {
        // The strip is shown only by the quiz question screen, which is the adapter's listener.
        ((QuizQuestionFragment) adapter.listener).setCurrentQuestion(question, position);
    }
}
