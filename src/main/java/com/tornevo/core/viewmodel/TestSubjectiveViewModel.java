package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

/**
 * A subjective test: the one picked on the test series screen, and the result of the user's
 * answer to it as the subjective test screen keeps it.
 */
public class TestSubjectiveViewModel extends ViewModel {
    static final String TEST_SUBJECTIVE_RESULT = "TEST_SUBJECTIVE_RESULT";

    public TestSubjectiveModel getSelectedTestSubjective() {
        return Selections.get(TestSeriesViewModel.SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return Selections.get(TEST_SUBJECTIVE_RESULT, TestSubjectiveResultModel.class);
    }
}
