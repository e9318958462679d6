/*
 * Test series screen contract: it shows a series' details, its titles next to its PDF and
 * subjective lists, single titles and subjectives, a count and quiz data. Besides display calls it
 * answers callers in two ways: it builds a paper model from a title and reports whether a title is
 * locked. openTest is its one default method and delegates to updateTitle.
 */
package app.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestSeriesView extends BaseView {

    void showTitles(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives);

    void showSeriesDetails(TestSeriesModel testSeriesModel);

    void showTitle(TestTitleModel testTitleModel);

    TestPaperModel buildPaper(TestTitleModel testTitleModel);

    void openTitle(TestTitleModel testTitleModel);

    void clearTitles();

    void showSubjective(TestSubjectiveModel testSubjectiveModel);

    void setRefreshing2(boolean refreshing);

    boolean isTitleLocked(TestTitleModel testTitleModel);

    void setTitleState(TestTitleModel testTitleModel, boolean state);

    void showCount(int count);

    void showQuizData(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void updateTitle(TestTitleModel testTitleModel, boolean value);

    /** Opens a title again (the re-attempt button): as updateTitle, which checks the attempts first. */
    default void openTest(TestTitleModel testTitleModel, boolean reattempt) {
        // Passes both arguments through unchanged, so whatever an implementation does in
        // updateTitle also decides what openTest does.
        updateTitle(testTitleModel, reattempt);
    }
}
