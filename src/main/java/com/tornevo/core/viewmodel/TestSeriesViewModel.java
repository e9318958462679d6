package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.UserSession;
import app.view.BaseView;
import app.view.CourseTestSeriesView;
import app.view.DualActionView;
import app.view.SubjectSelectionListener;
import app.view.TestSeriesListener;
import app.view.TestSeriesView;
import app.view.TestTitleActionView;
import retrofit2.Call;

/**
 * The test series: all of them, the free, live and bought ones and those of a course or of the
 * quizzes; the subjects of a series; the tests, PDF tests and subjective tests of a series; the
 * attempts of a test; and the offline test form. The series lists last loaded and what was picked
 * on one screen for the next (the series, the test, the subjective test, the test mode) are kept
 * in the app's preferences, and so is the attempt of each test, by its id.
 * The test mode is 1 for a new attempt, 2 to resume one and 3 to see a finished one.
 */
public class TestSeriesViewModel extends ViewModel {
    /**
     * These are keys in the app's preferences. Renaming one leaves the values kept under the old
     * name unread.
     */
    private static final String ALL = "TEST_SERIES_LIST";
    private static final String FREE = "FREE_TEST_SERIES_LIST";
    private static final String LIVE = "LIVE_TEST_SERIES_LIST";
    private static final String MINE = "MY_TEST_SERIES_LIST";
    private static final String SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES";
    private static final String SELECTED_QUIZ_TEST_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    /**
     * Package-private so that TestViewModel and TestSubjectiveViewModel read the selection under
     * the same key.
     */
    static final String SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    static final String SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    private static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    private static final String TEST_MODE = "TEST_MODE";
    private static final String HIDE_SOLUTION = "HIDE_SOLUTION";
    private static final String MY_TEST_SERIES = "MY_TEST_SERIES";
    /**
     * This is a prefix. The full key is prefix + user id + "_" + test id; user "42" and test "7"
     * give "TEST_ATTEMPT_42_7".
     */
    private static final String TEST_ATTEMPT = "TEST_ATTEMPT_";

    /**
     * Gson needs the full generic type to rebuild a List<TestSeriesModel>, because erasure leaves
     * only List at run time.
     */
    private static final Type SERIES = new TypeToken<List<TestSeriesModel>>() {
    }.getType();

    /** The home screen's part of the test series: it opens the subjects of a series. */
    public interface HomeTestSeriesView extends BaseView {
        void openTestSeriesSubject(List<TestSeriesSubjectDataModel> subjects);
    }

    /** The tests of the series last loaded, shared by the pages (tests, PDFs, subjective) that show them. */
    private static List<TestTitleModel> testTitles = new ArrayList<>();
    /**
     * Being static, these lists are shared by every instance and outlive it. fetchTitles swaps
     * them for new lists rather than filling them, so a list handed out earlier keeps the older
     * tests.
     */
    private static List<TestPdfModel> testPdf = new ArrayList<>();
    private static List<TestSubjectiveModel> testSubjective = new ArrayList<>();

    private static String userId() {
        return UserSession.getInstance().getUserId();
    }

    /**
     * Text that is null, not a number or beyond int range gives 0, so "abc" and "3000000000" both
     * go to the server as 0.
     */
    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * This never returns null. A missing key and a stored "null" both give a new empty list.
     */
    private static List<TestSeriesModel> stored(String key) {
        String json = Selections.preferences().getString(key, null);
        // Each call parses the JSON again, so callers get their own list, and changing it leaves
        // what is kept unchanged.
        List<TestSeriesModel> list = json == null ? null : new Gson().fromJson(json, SERIES);
        return list != null ? list : new ArrayList<>();
    }

    // The series lists.

    private static void fetchSeries(Call<TestSeriesResponseModel> call, String keepAs, TestSeriesListener view) {
        // On error the list kept under keepAs stays as it was, so the getters still return the
        // last successful load.
        view.showLoading();
        call.enqueue(new ApiCallback<TestSeriesResponseModel>(view) {
            @Override
            void onSuccess(TestSeriesResponseModel body) {
                List<TestSeriesModel> series = body.getData() != null ? body.getData() : new ArrayList<>();
                // The list is kept before showTestSeries is called, so a view that reads the
                // getter there sees the new list. An empty answer is kept too and replaces the old
                // list.
                Selections.preferences().edit().putString(keepAs, new Gson().toJson(series)).apply();
                view.hideLoading();
                view.showTestSeries(series);
            }

            @Override
            void onError() {
                view.hideLoading();
                view.showNoNetwork();
            }
        });
    }

    public void fetchAllTestSeries(TestSeriesListener view) {
        fetchSeries(ApiCallback.api().getTestSeries(-1), ALL, view);
    }

    public void fetchFreeTestSeries(TestSeriesListener view) {
        fetchSeries(ApiCallback.api().getFreeTestSeries(-1), FREE, view);
    }

    public void fetchLiveTestSeries(TestSeriesListener view) {
        fetchSeries(ApiCallback.api().getLiveTestSeries(-1), LIVE, view);
    }

    /** The series the user bought. */
    public void fetchMyTestSeries(TestSeriesListener view) {
        fetchSeries(ApiCallback.api().getPurchasedTestSeries(number(userId())), MINE, view);
    }

    /**
     * Unlike the other series lists, quiz series are not kept in preferences.
     */
    public void fetchQuizTestSeries(TestSeriesListener view) {
        view.showLoading();
        ApiCallback.api().getQuizTestSeries(-1).enqueue(new ApiCallback<QuizTestSeriesResponseModel>(view) {
            @Override
            void onSuccess(QuizTestSeriesResponseModel body) {
                view.hideLoading();
                view.showQuizTestSeries(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.hideLoading();
                view.showNoNetwork();
            }
        });
    }

    /** The series of a course; folder courses are asked for as such. */
    public void fetchTestSeriesByCourseID(CourseTestSeriesView view, String courseId, boolean folderCourse) {
        view.showProgress();
        // The server gets the folder flag as the text "1" or "0".
        ApiCallback.api().getTestSeriesByCourse(-1, userId(), courseId, folderCourse ? "1" : "0")
                .enqueue(new ApiCallback<CourseTestSeriesResponseModel>(view) {
                    @Override
                    void onSuccess(CourseTestSeriesResponseModel body) {
                        // A null or empty list and a failed call both end in showEmpty.
                        if (body.getData() == null || body.getData().isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.showCourses(body.getData());
                        }
                    }

                    @Override
                    void onError() {
                        view.showEmpty();
                    }
                });
    }

    public List<TestSeriesModel> getAllTestSeries() {
        return stored(ALL);
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return stored(FREE);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return stored(LIVE);
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return stored(MINE);
    }

    /**
     * This reads and parses the whole kept JSON list on each call.
     */
    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public boolean isLiveTestSeriesPresent() {
        return !stored(LIVE).isEmpty();
    }

    /** Whether the series shown are the user's own. */
    public void setMyTestSeries(boolean mine) {
        Selections.preferences().edit().putBoolean(MY_TEST_SERIES, mine).apply();
    }

    // The subjects of a series.

    public void fetchTestSeriesSubject(SubjectSelectionListener view, String testSeriesId) {
        // This callback gets no view, unlike the overload below. Success without data and failure
        // both give the listener an empty list, so it cannot tell them apart.
        ApiCallback.api().getTestSeriesSubjects(testSeriesId).enqueue(new ApiCallback<TestSeriesSubjectResponseModel>(null) {
            @Override
            void onSuccess(TestSeriesSubjectResponseModel body) {
                view.openSubjectOrTest(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.openSubjectOrTest(new ArrayList<>());
            }
        });
    }

    public void fetchTestSeriesSubject(HomeTestSeriesView view, String testSeriesId) {
        ApiCallback.api().getTestSeriesSubjects(testSeriesId).enqueue(new ApiCallback<TestSeriesSubjectResponseModel>(view) {
            @Override
            void onSuccess(TestSeriesSubjectResponseModel body) {
                view.openTestSeriesSubject(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.openTestSeriesSubject(new ArrayList<>());
            }
        });
    }

    // The tests of a series.

    private void fetchTitles(TestSeriesView view, Call<TestTitleResponseModel> call) {
        // Each outcome turns setRefreshing2 off before it shows or clears the titles.
        view.setRefreshing2(true);
        call.enqueue(new ApiCallback<TestTitleResponseModel>(view) {
            @Override
            void onSuccess(TestTitleResponseModel body) {
                view.setRefreshing2(false);
                // A null part of the response becomes an empty list, so the getters never return
                // null.
                testTitles = body.getData() != null ? body.getData() : new ArrayList<>();
                testPdf = body.getTestPdf() != null ? body.getTestPdf() : new ArrayList<>();
                testSubjective = body.getTestSubjective() != null ? body.getTestSubjective() : new ArrayList<>();
                // The titles are cleared only when all three kinds are empty. One PDF alone still
                // shows the list.
                if (testTitles.isEmpty() && testPdf.isEmpty() && testSubjective.isEmpty()) {
                    view.clearTitles();
                } else {
                    view.showTitles(testTitles, testPdf, testSubjective);
                }
            }

            @Override
            void onError() {
                // On error the view is cleared, but the static lists keep the tests of the last
                // successful load.
                view.setRefreshing2(false);
                view.clearTitles();
            }
        });
    }

    /** The tests of a series, of one subject (-1 for all). */
    public void fetchTestTitle(TestSeriesView view, TestSeriesModel series, boolean refresh, int subjectId) {
        // The series id and user id are parsed to int. Either one, if not numeric, is sent as 0.
        fetchTitles(view, ApiCallback.api().getTestTitlesV2(-1, number(series.getId()), number(userId()), subjectId));
    }

    /** The tests of a quiz series, of one subject ("-1" for all). */
    public void fetchQuizTestTitles(TestSeriesView view, String testSeriesId, String subjectId) {
        // Only the text "-1" means all subjects. A subject id that is not numeric is sent as 0,
        // not -1.
        fetchTitles(view, ApiCallback.api().getTestTitlesV2(-1, number(testSeriesId), number(userId()), number(subjectId)));
    }

    public List<TestTitleModel> getTestTitles() {
        return testTitles;
    }

    public List<TestPdfModel> getTestPDF() {
        return testPdf;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }

    // The attempts of a test.

    /** Checks the user's attempts of a test with the server, then opens it (or attempts again). */
    public void getTestAttemptsCount(TestSeriesView view, TestTitleModel title, boolean reattempt) {
        view.showProgress();
        ApiCallback.api().getCheckTestAttempts(number(title.getId()), userId()).enqueue(new ApiCallback<AttemptTestModel>(view) {
            @Override
            void onSuccess(AttemptTestModel body) {
                // The status in the body decides, not the HTTP code. Any other status shows the
                // server's message and does not open the title.
                if (body.getStatus() == 200) {
                    view.setTitleState(title, reattempt);
                } else {
                    ApiCallback.toast(body.getMessage());
                }
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Fetches the attempt of a test and opens it: its result in test mode 3, else the test. */
    public <V extends TestSeriesView & TestTitleActionView> void fetchTestAttemptWithUrl(V view, TestTitleModel title) {
        view.showProgress();
        ApiCallback.api().getTestAttemptWithUrls(title.getId(), userId()).enqueue(new ApiCallback<TestAttemptServerResponseModel>(view) {
            @Override
            void onSuccess(TestAttemptServerResponseModel body) {
                // The test mode is read from preferences when the response arrives. The response
                // body itself is not used.
                view.onTitleToggled(getTestMode() == 3, title);
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Fetches the finished attempt of a test and opens it to see the result. */
    public void getTestAttempt(TestSeriesView view, TestTitleModel title) {
        view.showProgress();
        ApiCallback.api().getTestAttemptWithUrls(title.getId(), userId()).enqueue(new ApiCallback<TestAttemptServerResponseModel>(view) {
            @Override
            void onSuccess(TestAttemptServerResponseModel body) {
                view.showCount(3);
                view.openTitle(title);
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Asks the server to let the user attempt the test again, then opens a new attempt. */
    public void reattemptTest(TestTitleModel title, TestSeriesView view) {
        view.showProgress();
        ApiCallback.api().postReattemptTestRequest(new ReattemptTestModel(title.getId(), userId()))
                .enqueue(new ApiCallback<StatusResponseModel>(view) {
                    @Override
                    void onSuccess(StatusResponseModel body) {
                        // The test opens for a new attempt only when the body's status is 200.
                        // Otherwise the server's message is shown.
                        if (body.getStatus() == 200) {
                            view.showCount(1);
                            view.openTitle(title);
                        } else {
                            ApiCallback.toast(body.getMessage());
                        }
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(com.bharticoncept.R.string.server_error);
                    }
                });
    }

    /** Whether an attempt of the test is kept on the device (TestActivity keeps it as it is answered and when submitted). */
    public boolean isTestAttemptPresent(TestTitleModel title) {
        return getTestAttempt(title) != null;
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel title) {
        return getTestAttempt(title);
    }

    /** The user's attempt of the test kept on the device, by user and test id (null when there is none). */
    public TestPaperModel getTestAttempt(TestTitleModel title) {
        // The key holds the user id, so another user on the same device never sees this attempt.
        // It is found only if the paper was kept with the same id as this title.
        return Selections.get(TEST_ATTEMPT + userId() + "_" + title.getId(), TestPaperModel.class);
    }

    /** Keeps the user's attempt (the paper with its answers, complete once submitted) by user and test id. */
    public void setTestAttempt(TestPaperModel paper) {
        // The paper's id must equal its test title's id, or getTestAttempt looks under another
        // key.
        Selections.put(TEST_ATTEMPT + userId() + "_" + paper.getId(), paper);
    }

    public int getTestMode() {
        // When no mode has been set, the mode is 1, a new attempt.
        return Selections.preferences().getInt(TEST_MODE, 1);
    }

    public void setTestMode(int mode) {
        Selections.preferences().edit().putInt(TEST_MODE, mode).apply();
    }

    public boolean getHideSolution() {
        return Selections.preferences().getBoolean(HIDE_SOLUTION, false);
    }

    public void setHideSolution(boolean hide) {
        Selections.preferences().edit().putBoolean(HIDE_SOLUTION, hide).apply();
    }

    // What was picked on one screen for the next.

    public void setSelectedTestSeries(TestSeriesModel series) {
        Selections.put(SELECTED_TEST_SERIES, series);
    }

    /** Shows the picked series on the view and loads its tests (of all subjects) for it. */
    public void getSelectedTestSeries(TestSeriesView view) {
        TestSeriesModel series = Selections.get(SELECTED_TEST_SERIES, TestSeriesModel.class);
        if (series != null) {
            view.showSeriesDetails(series);
            // Tests of all subjects (-1) are loaded for the series as it was kept, not as the
            // server has it now.
            fetchTestTitle(view, series, false, -1);
        }
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel series) {
        Selections.put(SELECTED_QUIZ_TEST_SERIES, series);
    }

    public void getSelectedQuizTestSeries(TestSeriesView view) {
        QuizTestSeriesDataModel series = Selections.get(SELECTED_QUIZ_TEST_SERIES, QuizTestSeriesDataModel.class);
        if (series != null) {
            view.showQuizData(series);
        }
    }

    /** A course's series picked to open: its tests screen reads it as the selected series. */
    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel series) {
        // This uses the same key as setSelectedTestSeries, so it replaces any series picked
        // before, and getSelectedTestSeries reads it.
        Selections.put(SELECTED_TEST_SERIES, new TestSeriesModel(series));
    }

    /** The test title picked to open; the tests page of the screen (TestTitleFragment) opens it. */
    public final MutableLiveData<TestTitleModel> titleToOpen = new MutableLiveData<>();

    /** Selects the title and asks for it to be opened in the current test mode. */
    public void selectTestTitle(TestTitleModel title) {
        // The title is kept before it is posted, so an observer of titleToOpen that reads
        // getSelectedTestTitle gets this title. setValue must run on the main thread.
        setSelectedTestTitle(title);
        titleToOpen.setValue(title);
    }

    /** Opens the title for a new attempt (test mode 1); reattempt is passed on by the caller's flow. */
    public void startTest(TestTitleModel title, boolean reattempt) {
        // The mode is set before the title is posted, so the observer opens it as a new attempt.
        setTestMode(1);
        selectTestTitle(title);
    }

    public void setSelectedTestTitle(TestTitleModel title) {
        Selections.put(SELECTED_TEST_TITLE, title);
    }

    public TestTitleModel getSelectedTestTitle() {
        return Selections.get(SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel subjective) {
        Selections.put(SELECTED_TEST_SUBJECTIVE, subjective);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return Selections.get(SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    /** The series whose offline test form is filled in. */
    public void setOfflineTestSeries(TestSeriesModel series) {
        Selections.put(OFFLINE_TEST_SERIES, series);
    }

    public TestSeriesModel getOfflineTestSeries() {
        return Selections.get(OFFLINE_TEST_SERIES, TestSeriesModel.class);
    }

    /** Sends the filled offline test form; the screen hears once the server has taken it. */
    public void postOfflineTestData(OfflineTestFormModel form, DualActionView view) {
        Map<String, String> fields = new HashMap<>();
        // Every field becomes a form field by name. JSON null fields are left out rather than sent
        // empty.
        for (Map.Entry<String, JsonElement> entry : ApiCallback.json(form).entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                // Primitives are sent as text: 5 becomes "5" and true becomes "true". getAsString
                // throws for a nested object, so the form's fields must be flat.
                fields.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        ApiCallback.api().postOfflineTest(fields).enqueue(new ApiCallback<GenericModel>(view) {
            @Override
            void onSuccess(GenericModel body) {
                view.showOffline();
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }
}
