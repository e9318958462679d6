package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.listeners.ContentComparator;
import app.util.UserSession;
import app.view.BaseView;
import retrofit2.Call;

/**
 * A test: the one picked to attempt or review, its questions in sections, the end of an attempt
 * with the solutions, the rank of a score and its top scorers (also kept in the app's preferences
 * under TOP_SCORERS_LIST).
 */
public class TestViewModel extends ViewModel {
    private static final String TOP_SCORERS_LIST = "TOP_SCORERS_LIST";

    public TestTitleModel getSelectedTestTitle() {
        return Selections.get(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    /** Questions are put in the order of their ids. */
    public static int compareQuestions(QuestionResponseModel first, QuestionResponseModel second) {
        // Ids are compared as numbers, so "9" comes before "10". A null or non-numeric id counts
        // as 0 and sorts before positive ids.
        return Long.compare(number(first.getId()), number(second.getId()));
    }

    /**
     * A null value gives 0, like text that is not a number.
     */
    private static long number(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The top scorers last loaded by fetchTopScorers. */
    public final MutableLiveData<List<TopScorerItem>> topScorers = new MutableLiveData<>();

    public void fetchTopScorers(String testId, BaseView view) {
        // The cast keeps only the low 32 bits. "3000000000" would be sent as -1294967296, so test
        // ids must fit an int.
        ApiCallback.api().getTopTestScorers((int) number(testId)).enqueue(new ApiCallback<TopScorersResponseModel>(view) {
            @Override
            void onSuccess(TopScorersResponseModel body) {
                // A null list is kept and posted as empty. There is no onError here, so a failed
                // call leaves topScorers and the kept list as they were.
                Selections.preferences().edit().putString(TOP_SCORERS_LIST,
                        new Gson().toJson(body.getData() != null ? body.getData() : new ArrayList<>())).apply();
                topScorers.setValue(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    /**
     * The questions of the test last loaded by fetchQuestions, in sections in the order their
     * questions come (empty when the test has none or on an error).
     */
    public final MutableLiveData<List<TestSectionModel>> questionSections = new MutableLiveData<>();

    /** Loads the questions at the test's question URL, puts them in the order of their ids and groups them by section. */
    public void fetchQuestions(TestTitleModel test) {
        ApiCallback.api().getQuestions(test.getTestQuestionUrl()).enqueue(new ApiCallback<List<QuestionResponseModel>>(null) {
            @Override
            void onSuccess(List<QuestionResponseModel> body) {
                // The response is copied before sorting, so the list the call returned stays in
                // its order.
                List<QuestionResponseModel> ordered = new ArrayList<>(body);
                ordered.sort(ContentComparator.questionOrderComparator);
                // The sections keep the order in which their first question comes after sorting.
                // Questions A1, B1, A2 give sections A [A1, A2] and B [B1].
                Map<String, TestSectionModel> sections = new LinkedHashMap<>();
                for (QuestionResponseModel question : ordered) {
                    // Sections are grouped by title, not id. Two sections with the same title
                    // merge under the first one's id.
                    TestSectionModel section = sections.get(question.getSectionTitle());
                    if (section == null) {
                        section = new TestSectionModel(question.getSectionId(), question.getSectionTitle(), new ArrayList<>());
                        sections.put(question.getSectionTitle(), section);
                    }
                    section.getTestQuestionModelArrayList().add(new TestQuestionModel(question));
                }
                questionSections.setValue(new ArrayList<>(sections.values()));
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
                questionSections.setValue(new ArrayList<>());
            }
        });
    }

    /** The solutions of the test whose attempt endTestAttempt sent (empty when they can't be had). */
    public final MutableLiveData<List<TestQuestionSolutionModel>> solutions = new MutableLiveData<>();

    /** Sends the finished attempt, then loads the solutions at the test's solutions URL. */
    public void endTestAttempt(TestTitleModel test, UpdateTestAttemptRequestModel attempt, BaseView view) {
        view.showProgress();
        ApiCallback.api().postEndTestAttempt(attempt).enqueue(new ApiCallback<TestAttemptServerResponseModel>(view) {
            @Override
            void onSuccess(TestAttemptServerResponseModel body) {
                // Solutions are loaded only after the server takes the attempt. On error,
                // solutions is not set.
                fetchSolutions(test);
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Loads the solutions at the test's solutions URL; a test with none has no solutions. */
    public void fetchSolutions(TestTitleModel test) {
        // A test without a solutions URL gets an empty list at once, without calling the server.
        if (test.getTestSolutionsUrl() == null || test.getTestSolutionsUrl().isEmpty()) {
            solutions.setValue(new ArrayList<>());
            return;
        }
        ApiCallback.api().getTestQuestionSolutions(test.getTestSolutionsUrl()).enqueue(new ApiCallback<List<TestQuestionSolutionModel>>(null) {
            @Override
            void onSuccess(List<TestQuestionSolutionModel> body) {
                solutions.setValue(body);
            }

            @Override
            void onError() {
                solutions.setValue(new ArrayList<>());
            }
        });
    }

    /** The rank the server gave the score last sent by fetchTestRank. */
    public final MutableLiveData<RankResponse> rank = new MutableLiveData<>();

    /**
     * Asks the server for the rank of a score in a test: at the selected stack's root when there
     * is one (as the test terms are asked for), else at the fixed path.
     */
    public void fetchTestRank(TestTitleModel test, double marks) {
        // The path is appended directly to this root, so a root that is not empty must end with
        // "/".
        String rootUrl = Selections.preferences().getString("SELECTED_STACK", "");
        String userId = UserSession.getInstance().getUserId();
        // The test id is cast to int, as in fetchTopScorers.
        Call<RankResponse> call = rootUrl.isEmpty()
                ? ApiCallback.api().getTestRankV2((int) number(test.getId()), userId, marks, test.getTestSeriesId())
                : ApiCallback.api().getRankByUrl(rootUrl.concat("get/get_test_rankv2"), (int) number(test.getId()), userId, marks, test.getTestSeriesId());
        // With no onError, a failed call leaves rank holding the previous score's answer.
        call.enqueue(new ApiCallback<RankResponse>(null) {
            @Override
            void onSuccess(RankResponse body) {
                rank.setValue(body);
            }
        });
    }

    /** The sections of the test last loaded by fetchTestSectionList (empty when none or on an error). */
    public final MutableLiveData<List<TestSectionServerModel>> testSections = new MutableLiveData<>();

    public void fetchTestSectionList(String testId) {
        // A null list and a failed call both post an empty list, so observers never get null from
        // here.
        ApiCallback.api().getTestSection((int) number(testId)).enqueue(new ApiCallback<TestSectionResponseModel>(null) {
            @Override
            void onSuccess(TestSectionResponseModel body) {
                testSections.setValue(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                testSections.setValue(new ArrayList<>());
            }
        });
    }
}
