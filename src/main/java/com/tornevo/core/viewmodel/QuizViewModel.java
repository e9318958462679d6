/*
 * Asks the server for one quiz title by its id and the signed-in user's id, then hands that title
 * to the view that asked for it.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.QuizTitleByIdResponse;

import app.util.UserSession;
import app.view.QuizTitleView;

/**
 * The quiz of a video: fetched by its quiz title id and opened on the screen that asked.
 */
public class QuizViewModel extends ViewModel {

    public void fetchQuizByTitleId(QuizTitleView view, String quizTitleId) {
        // setQuizEnabled is true while the request is out, and both outcomes set it back to false
        // before anything else happens.
        view.setQuizEnabled(true);
        ApiCallback.api().getQuizTitleById(quizTitleId, UserSession.getInstance().getUserId())
                .enqueue(new ApiCallback<QuizTitleByIdResponse>(view) {
                    @Override
                    void onSuccess(QuizTitleByIdResponse body) {
                        view.setQuizEnabled(false);
                        // A reply with no data shows nothing, but the flag has still been cleared.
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
}
