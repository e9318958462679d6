package app.fragments;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/**
 * Captures List<QuizQuestionsModel>, the type of the quiz questions saved under CURRENT_QUIZ_DATA.
 */
public final class QuizSolutionTypeToken extends TypeToken<List<QuizQuestionsModel>> {
    /**
     * The subclass keeps the generic list type at runtime, so Gson can read
     * List<QuizQuestionsModel>.
     */
    public QuizSolutionTypeToken() {
    }
}
