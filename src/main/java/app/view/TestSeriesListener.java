package app.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * Test series list screen: test series and quiz series, the picked one of each, loading, no
 * network, and leaving the my-test-series filter.
 */
public interface TestSeriesListener extends BaseView {
    /**
     * Test series and quiz series arrive through separate calls.
     */
    void showTestSeries(List<TestSeriesModel> testSeries);

    void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries);

    void onTestSeriesSelected(TestSeriesModel testSeriesModel);

    void onQuizSeriesSelected(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void showNoNetwork();

    /**
     * Leaves the my-test-series filter.
     */
    void resetMyTestSeries();

    /**
     * Paired with hideLoading around each load.
     */
    void showLoading();

    void hideLoading();
}
