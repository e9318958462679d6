package app.view;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

/**
 * Quiz list screen: exams, quiz titles (first page and more), the current quiz to keep, and a
 * clicked quiz.
 */
public interface QuizListView extends BaseView {
    void onExamsLoaded(List<? extends QuizExam> exams);

    /**
     * Gives the first page of titles. appendQuizTitles adds later pages after it.
     */
    void onQuizTitlesLoaded(List<? extends QuizTitleModel> quizTitles);

    void appendQuizTitles(List<? extends QuizTitleModel> quizTitles);

    /**
     * Keeps this quiz as the current one.
     */
    void saveCurrentQuiz(QuizTitleModel quizTitleModel);

    void onQuizClicked(QuizTitleModel quizTitleModel);
}
