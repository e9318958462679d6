/*
 * A Guava predicate that matches a TestQuestionSolutionModel whose id equals the question id of
 * the stored question. Both mode values run the same comparison.
 */
package app.fragments;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import com.google.common.base.Predicate;

public final class SolutionMatchesQuestion implements Predicate {
    public final int mode;
    public final TestQuestionModel question;

    public SolutionMatchesQuestion(
            final TestQuestionModel question,
            final int mode
    ) {
        this.mode = mode;
        this.question = question;
    }

    @Override
    public final boolean apply(final Object o) {
        switch (mode) {
            case 0: {
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) o;
                // Any object that is not a TestQuestionSolutionModel makes the cast throw
                // ClassCastException. equals is called on the solution's id, so a null solution id
                // throws NullPointerException, while a null question id simply does not match.
                return solution.getId().equals(this.question.getQuestionId());
            }
            default: {
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) o;
                return solution.getId().equals(this.question.getQuestionId());
            }
        }
    }
}
