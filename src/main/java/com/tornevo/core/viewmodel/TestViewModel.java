package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorersResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.view.BaseView;

/**
 * A test: the one picked to attempt or review, the order of its questions, and its top scorers
 * (kept in the app's preferences under TOP_SCORERS_LIST, where the top scorers screen reads them).
 */
public class TestViewModel extends ViewModel {
    private static final String TOP_SCORERS_LIST = "TOP_SCORERS_LIST";

    public TestTitleModel getSelectedTestTitle() {
        return Selections.get(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    /** Questions are put in the order of their ids. */
    public static int compareQuestions(QuestionResponseModel first, QuestionResponseModel second) {
        return Long.compare(number(first.getId()), number(second.getId()));
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void fetchTopScorers(String testId, BaseView view) {
        ApiCallback.api().getTopTestScorers((int) number(testId)).enqueue(new ApiCallback<TopScorersResponseModel>(view) {
            @Override
            void onSuccess(TopScorersResponseModel body) {
                Selections.preferences().edit().putString(TOP_SCORERS_LIST,
                        new Gson().toJson(body.getData() != null ? body.getData() : new ArrayList<>())).apply();
            }
        });
    }

    /** The sections of the test last loaded by fetchTestSectionList (empty when none or on an error). */
    public final MutableLiveData<List<TestSectionServerModel>> testSections = new MutableLiveData<>();

    public void fetchTestSectionList(String testId) {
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
