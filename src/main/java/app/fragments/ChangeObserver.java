/*
 * Sends one lifecycle Observer callback to one of two fragments, chosen by the kind given at
 * construction. Kind 0 treats the target as a SubCategoryFragment and the value as a sub-category
 * response. Any other kind treats them as a QuizQuestionFragment and its question. The target must
 * match the kind, or the casts throw ClassCastException.
 */
package app.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.Objects;

public final class ChangeObserver implements Observer {

    public final int kind;
    public final BasePaymentFragment target;
    public ChangeObserver(BasePaymentFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
        case 0: {
            SubCategoryFragment fragment = (SubCategoryFragment) target;
            CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) t;
            int i = SubCategoryFragment.DEFAULT_POSITION;
            Objects.requireNonNull(fragment);
            // A null sub-category response is ignored, which leaves the current list on screen.
            if (courseSubCategoryResponse != null) {
                fragment.showSubCategories(courseSubCategoryResponse);
            }
        break;
        }
        default: {
            QuizQuestionFragment quizQuestionFragment = (QuizQuestionFragment) target;
            quizQuestionFragment.currentQuestion = (QuizQuestionsModel) t;
            quizQuestionFragment.binding.loadingView.setVisibility(View.GONE);
            quizQuestionFragment.showQuestion(quizQuestionFragment.currentQuestion);
        break;
        }
    }
}
}
