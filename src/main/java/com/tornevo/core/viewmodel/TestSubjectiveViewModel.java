package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import app.util.UserSession;

/**
 * A subjective test: the one picked on the test series screen, and the result of the user's
 * answer to it as the subjective test screen keeps it.
 */
public class TestSubjectiveViewModel extends ViewModel {
    static final String TEST_SUBJECTIVE_RESULT = "TEST_SUBJECTIVE_RESULT";

    public TestSubjectiveModel getSelectedTestSubjective() {
        // This reads the key TestSeriesViewModel.setSelectedTestSubjective writes.
        return Selections.get(TestSeriesViewModel.SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return Selections.get(TEST_SUBJECTIVE_RESULT, TestSubjectiveResultModel.class);
    }

    /** The user's attempt of the subjective test as fetchTestSubjectiveResult last found it (null: none yet). */
    public final MutableLiveData<TestSubjectiveResultModel> attempt = new MutableLiveData<>();

    /** Asks the server for the user's attempt of the test and keeps it as the test's result. */
    public void fetchTestSubjectiveResult(TestSubjectiveModel test) {
        ApiCallback.api().getSubjectiveTestAttempt(UserSession.getInstance().getUserId(), test.getId())
                .enqueue(new ApiCallback<TestSubjectiveResponseResultModel>(null) {
                    @Override
                    void onSuccess(TestSubjectiveResponseResultModel body) {
                        // Only the first attempt in the list is kept. No attempt gives null, which
                        // removes the kept result.
                        keepAttempt(body.getData() == null || body.getData().isEmpty() ? null : body.getData().get(0));
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(com.bharticoncept.R.string.server_error);
                        // A failure also removes the kept result and posts null, so an earlier
                        // user's or test's result is not shown as current.
                        keepAttempt(null);
                    }
                });
    }

    private void keepAttempt(TestSubjectiveResultModel result) {
        if (result == null) {
            Selections.preferences().edit().remove(TEST_SUBJECTIVE_RESULT).apply();
        } else {
            Selections.put(TEST_SUBJECTIVE_RESULT, result);
        }
        // The result is kept or removed before it is posted, so an observer that calls
        // getTestSubjectiveResult sees the same value.
        attempt.setValue(result);
    }

    /** Set when an upload of uploadTestSubjective ends: true when the server took the answers. */
    public final MutableLiveData<Boolean> uploadDone = new MutableLiveData<>();

    /** Sends the answer sheet (the Base64 content of the picked file) and the typed answer. */
    public void uploadTestSubjective(TestSubjectiveModel test, String answerSheet, String answer) {
        TestSubjectivePostRequestModel request = new TestSubjectivePostRequestModel(
                UserSession.getInstance().getUserId(), test.getId(), answerSheet, answer);
        ApiCallback.api().postSubjectiveTest(request).enqueue(new ApiCallback<StatusResponseModel>(null) {
            @Override
            void onSuccess(StatusResponseModel body) {
                ApiCallback.toast(body.getMessage());
                // The server's message is shown either way. uploadDone is true only for status 200
                // in the body.
                uploadDone.setValue(body.getStatus() == 200);
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
                uploadDone.setValue(false);
            }
        });
    }
}
