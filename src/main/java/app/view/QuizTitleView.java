/*
 * View that shows a quiz title or a test title's details, switches the quiz on or off, and marks a
 * test title free or locked by a flag.
 */
package app.view;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface QuizTitleView extends BaseView {
    void setQuizEnabled(boolean enabled);

    void setTitleFree(TestTitleModel testTitleModel, boolean free);

    void setTitleLocked(TestTitleModel testTitleModel, boolean locked);

    void showQuizTitle(QuizTitleModel quizTitleModel);

    void showTitleDetails(TestTitleModel testTitleModel);
}
