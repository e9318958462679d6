package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;

import app.util.UserSession;
import app.view.QuizTitleView;

/**
 * The quizzes and tests inside a course's videos and folders: each is fetched by its title id and
 * opened, or offered for purchase when the course is not bought and the test is not free.
 */
public class VideoQuizViewModel extends ViewModel {

    /**
     * Fetches a quiz for the signed-in user. setQuizEnabled is true while the request runs and
     * false after either outcome. Null data shows nothing.
     */
    public void fetchQuizByTitleId(QuizTitleView view, String quizTitleId) {
        view.setQuizEnabled(true);
        ApiCallback.api().getQuizTitleById(quizTitleId, UserSession.getInstance().getUserId())
                .enqueue(new ApiCallback<QuizTitleByIdResponse>(view) {
                    @Override
                    void onSuccess(QuizTitleByIdResponse body) {
                        view.setQuizEnabled(false);
                        if (body.getData() != null) {
                            view.showQuizTitle(body.getData());
                        }
                    }

                    @Override
                    void onError() {
                        view.setQuizEnabled(false);
                    }
                });
    }

    /**
     * Only the first test title in the answer is used; a null or empty list shows nothing.
     * isFolder is passed on to the view unchanged.
     */
    public void fetchTestByTitleId(QuizTitleView view, String testTitleId, boolean isFolder) {
        view.setQuizEnabled(true);
        ApiCallback.api().getTestTitleById(testTitleId, UserSession.getInstance().getUserId())
                .enqueue(new ApiCallback<TestTitleByIdResponseModel>(view) {
                    @Override
                    void onSuccess(TestTitleByIdResponseModel body) {
                        view.setQuizEnabled(false);
                        if (body.getData() != null && !body.getData().isEmpty()) {
                            view.setTitleFree(body.getData().get(0), isFolder);
                        }
                    }

                    @Override
                    void onError() {
                        view.setQuizEnabled(false);
                    }
                });
    }

    /** Opens a test of a course; with the course not bought only free tests open. */
    public void setTestTitleClick(QuizTitleView view, TestTitleModel title, String purchased, boolean isFolder) {
        // Both flags are compared as the text "1" with the literal first, so null or any other
        // value counts as not bought and not free and the title is locked.
        if ("1".equals(purchased) || "1".equals(title.getFreeFlag())) {
            view.showTitleDetails(title);
        } else {
            view.setTitleLocked(title, isFolder);
        }
    }

    /** Whether an attempt of the test is kept on the device; the program keeps none. */
    public boolean isTestPaperPresent(String testId) {
        return false;
    }

    /**
     * Always null: like isTestPaperPresent, no test paper is kept on the device.
     */
    public TestPaperModel getTestPaperPresent(String testId) {
        return null;
    }

    /** Fetches the user's finished attempt of a test, then opens the test to see its result. */
    public void getTestAttempt(QuizTitleView view, TestTitleModel title, boolean isFolder) {
        view.showProgress();
        ApiCallback.api().getTestAttemptWithUrls(title.getId(), UserSession.getInstance().getUserId())
                .enqueue(new ApiCallback<TestAttemptServerResponseModel>(view) {
                    @Override
                    void onSuccess(TestAttemptServerResponseModel body) {
                        // The attempt in the answer is not read; success only opens the title
                        // details.
                        view.showTitleDetails(title);
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(com.bharticoncept.R.string.server_error);
                    }
                });
    }
}
