/*
 * Loads the quiz titles of one course for the signed-in user and hands them to the quiz list
 * screen.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.QuizTitlesResponseModel;

import java.util.ArrayList;

import app.util.UserSession;
import app.view.QuizListView;

/**
 * The quizzes of one course.
 */
public class CourseQuizViewModel extends ViewModel {

    public void getCourseQuiz(QuizListView view, String courseId) {
        ApiCallback.api().getQuizTitlesByCourse(courseId, UserSession.getInstance().getUserId())
                .enqueue(new ApiCallback<QuizTitlesResponseModel>(view) {
                    @Override
                    void onSuccess(QuizTitlesResponseModel body) {
                        // A missing data list becomes an empty list.
                        view.onQuizTitlesLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
                    }

                    @Override
                    void onError() {
                        // A failed request also shows an empty list, so the screen gets a non-null
                        // list either way.
                        view.onQuizTitlesLoaded(new ArrayList<>());
                    }
                });
    }
}
