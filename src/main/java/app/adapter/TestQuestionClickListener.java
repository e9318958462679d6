package app.adapter;

import android.view.View;

import com.tornevo.core.model.TestQuestionModel;
import app.logging.Logger;

import java.util.Objects;

/**
 * Row click handler for questions; a remote flag decides whether the primary or the alternate
 * question is delivered.
 */
public final class TestQuestionClickListener implements View.OnClickListener {
    public final TestQuestionModel alternateQuestion;
    public final TestQuestionModel question;
    public final int position;
    public final ActionListAdapter owner;

    @Override
    public void onClick(View view) {
        ActionListAdapter actionListAdapter = this.owner;
        TestQuestionModel question = this.question;
        int position = this.position;
        TestQuestionModel alternateQuestion = this.alternateQuestion;
        // Throws if the owner is missing, before anything is logged.
        Objects.requireNonNull(actionListAdapter);
        Logger.debug("Test : " + question.toString() + " " + position);
        // With no listener attached, the click is only logged.
        if (actionListAdapter.listener != null) {
            // When the flag is on, the alternate question and alternateMode are sent together, and
            // so are the primary question and mode, keeping each question paired with its own
            // mode.
            if (actionListAdapter.remoteConfig.getPaidCoursesFilterFourKey()) {
                actionListAdapter.listener.onQuestionSelected(alternateQuestion, actionListAdapter.alternateMode, position);
            } else {
                actionListAdapter.listener.onQuestionSelected(question, actionListAdapter.mode, position);
            }
        }
    }

    public TestQuestionClickListener(ActionListAdapter owner, TestQuestionModel question, int position, TestQuestionModel alternateQuestion) {
        this.owner = owner;
        this.question = question;
        this.position = position;
        this.alternateQuestion = alternateQuestion;
    }
}
