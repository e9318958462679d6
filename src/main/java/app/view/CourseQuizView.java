package app.view;

import com.tornevo.core.model.QuizTitleModel;

/**
 * Told when a quiz of the course has been attempted.
 */
public interface CourseQuizView extends BaseView {
    /**
     * Called with the quiz that has just been attempted.
     */
    void onQuizAttempted(QuizTitleModel quizTitleModel);
}
