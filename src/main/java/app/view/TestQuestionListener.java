/*
 * Callback outside BaseView that reports a chosen question together with its full list and its
 * position.
 */
package app.view;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface TestQuestionListener {
    void onQuestionSelected(TestQuestionModel testQuestionModel, List<TestQuestionModel> questions, int position);
}
