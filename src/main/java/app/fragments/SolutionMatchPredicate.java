/*
 * A Guava predicate that matches a solution to one question: it returns true when the solution's
 * id equals the question's question id. Both type branches run the same comparison, so type does
 * not change the result. Items must be TestQuestionSolutionModel or the cast throws
 * ClassCastException, and a null solution id throws NullPointerException.
 */
package app.fragments;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

public final class SolutionMatchPredicate implements Predicate {
    public final int type;
    public final com.tornevo.core.model.TestQuestionModel question;

    public SolutionMatchPredicate(TestQuestionModel testQuestionModel, int type) {
        this.type = type;
        this.question = testQuestionModel;
    }

    @Override
    public final boolean apply(Object item) {
        switch (this.type) {
            case 0:
                TestQuestionModel testQuestionModel = this.question;
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) item;
                return testQuestionSolutionModel.getId().equals(testQuestionModel.getQuestionId());
            default:
                TestQuestionModel testQuestionModel2 = this.question;
                TestQuestionSolutionModel testQuestionSolutionModel2 = (TestQuestionSolutionModel) item;
                return testQuestionSolutionModel2.getId().equals(testQuestionModel2.getQuestionId());
        }
    }
}
