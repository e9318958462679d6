/*
 * A Gson TypeToken capturing List<QuizQuestionsModel>, so JSON arrays can be read into that list
 * type.
 */
package app.fragments;

import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuizQuestionsTypeToken extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsTypeToken() {
    }
}
