package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestQuestionModel;
import app.logging.Logger;

import java.util.Objects;

/**
 * Row click handler for questions; the solution-language setting decides whether the primary or
 * the alternate (other language) question is delivered.
 */
public final class TestQuestionClickListener implements View.OnClickListener {
    public final TestQuestionModel alternateQuestion;
    public final TestQuestionModel question;
    public final int position;
    public final TestQuestionAdapter owner;

    @Override
    public void onClick(View view) {
        TestQuestionAdapter actionListAdapter = this.owner;
        TestQuestionModel question = this.question;
        int position = this.position;
        TestQuestionModel alternateQuestion = this.alternateQuestion;
        // Throws if the owner is missing, before anything is logged.
        Objects.requireNonNull(actionListAdapter);
        Logger.debug("Test : " + question.toString() + " " + position);
        // With no listener attached, the click is only logged.
        if (actionListAdapter.listener != null) {
            // When the setting is on, the alternate question and the alternate list are sent
            // together, and so are the primary question and list, keeping each question paired
            // with its own list.
            if (actionListAdapter.host.isChangeSolutionLanguage()) {
                actionListAdapter.listener.onQuestionSelected(alternateQuestion, actionListAdapter.extraQuestions, position);
            } else {
                actionListAdapter.listener.onQuestionSelected(question, actionListAdapter.questions, position);
            }
        }
    }

    public TestQuestionClickListener(TestQuestionAdapter owner, TestQuestionModel question, int position, TestQuestionModel alternateQuestion) {
        this.owner = owner;
        this.question = question;
        this.position = position;
        this.alternateQuestion = alternateQuestion;
    }
}
