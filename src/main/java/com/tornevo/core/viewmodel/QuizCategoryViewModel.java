package com.tornevo.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.repository.QuizRepository;

/**
 * The quiz titles of an exam tab, paged by start, read through the quiz repository it is given.
 */
public class QuizCategoryViewModel extends ViewModel {
    private QuizRepository repository;

    /**
     * Must be called before either getter; until then the repository is null.
     */
    public void Init(QuizRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call returns the repository's LiveData for that page; this class keeps none.
     */
    public LiveData<QuizTitlesResponseModel> getQuizTitles(int start, String exam) {
        return repository.getQuizTitles(start, exam);
    }

    public LiveData<QuizTitlesResponseModel> getLatestQuiz(int start) {
        return repository.getLatestQuiz(start);
    }
}
