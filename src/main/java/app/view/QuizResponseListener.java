package app.view;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.List;

/**
 * The quiz screen as the quiz view model answers it: the questions, and at the end the server's
 * solution.
 */
public interface QuizResponseListener extends BaseView {
    void loadQuestions(List<? extends QuizQuestionsModel> questions);

    /**
     * Arrives at the end of the quiz with the server's solution.
     */
    void onSolutionReceived(QuizSolutionModel solution);
}
