package com.tornevo.core.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.view.BaseView;
import app.util.UserSession;
import app.view.QuizListView;
import app.view.QuizResponseListener;

/**
 * The daily quizzes: the exams that have quizzes, the quiz titles of an exam or the latest ones
 * (paged by start), the questions of a quiz, the submitted answers, the rank of a score and the
 * pop-ups shown on the result screen.
 */
public class QuizMainViewModel extends ViewModel {

    /** The result screen of a quiz: it shows that the rank is being worked out, the rank, and pop-ups. */
    public interface OverviewView extends BaseView {
        void setRankLoading(boolean loading);

        void setRank(int rank, int total);

        void showPopUp(ArrayList<PopUpModel> popUps);

        void showTopScorers(List<TopScorerItem> data);
    }

    /**
     * A failed call still reports an empty list, so the exam list always gets an answer; a missing
     * data field counts as none too.
     */
    public void getQuizExams(QuizListView view) {
        ApiCallback.api().getQuizUniqueExams().enqueue(new ApiCallback<QuizExamsResponse>(view) {
            @Override
            void onSuccess(QuizExamsResponse body) {
                view.onExamsLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.onExamsLoaded(new ArrayList<>());
            }
        });
    }

    /** The latest quizzes of every exam. */
    public void getLatestQuiz(int start, QuizListView view) {
        getQuizTitles(start, "", view);
    }

    /** A page of quiz titles: the first page replaces the list, later pages are appended. */
    public void getQuizTitles(int start, String exam, QuizListView view) {
        ApiCallback.api().getQuizTitles(start, UserSession.getInstance().getUserId(), exam).enqueue(new ApiCallback<QuizTitlesResponseModel>(view) {
            @Override
            void onSuccess(QuizTitlesResponseModel body) {
                // Only start 0 replaces the list; any other start appends to it, so a refresh must
                // ask for start 0.
                if (start == 0) {
                    view.onQuizTitlesLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
                } else {
                    // Unlike the first page, a later page passes the data field on as the server
                    // sent it, null included.
                    view.appendQuizTitles(body.getData());
                }
            }

            @Override
            void onError() {
                if (start == 0) {
                    view.onQuizTitlesLoaded(new ArrayList<>());
                } else {
                    // A failed later page appends null instead of replacing the list through
                    // onQuizTitlesLoaded.
                    view.appendQuizTitles(null);
                }
            }
        });
    }

    /**
     * A failure only shows a toast; the fragment gets no list of questions then.
     */
    public void getQuizQuestions(int start, int quizId, QuizResponseListener fragment) {
        ApiCallback.api().getQuizQuestions(start, quizId).enqueue(new ApiCallback<QuizQuestionsResponse>(fragment) {
            @Override
            void onSuccess(QuizQuestionsResponse body) {
                fragment.loadQuestions(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    /** Sends the answers of a finished quiz; the server's solution opens the result. */
    public void saveResponse(Context context, int quizId, String answers, QuizResponseListener fragment) {
        // The progress shows while the answers are sent; on failure only a toast follows.
        fragment.showProgress();
        ApiCallback.api().postQuizAttempt(UserSession.getInstance().getUserId(), String.valueOf(quizId), answers)
                .enqueue(new ApiCallback<QuizSolutionResponseModel>(fragment) {
                    @Override
                    void onSuccess(QuizSolutionResponseModel body) {
                        // The solution is passed on as the server sent it, without a null check.
                        fragment.onSolutionReceived(body.getData());
                    }

                    @Override
                    void onError() {
                        ApiCallback.toast(context.getResources().getString(com.bharticoncept.R.string.server_error));
                    }
                });
    }

    /** The rank of a score among all attempts, shown as rank over total. */
    public void getQuizRank(int quizId, String userId, int score, int totalMarks, OverviewView fragment) {
        // The loading state set here is cleared on both outcomes; on failure no rank is set.
        fragment.setRankLoading(true);
        ApiCallback.api().getQuizRank(quizId, userId, score, totalMarks).enqueue(new ApiCallback<RankResponse>(fragment) {
            @Override
            void onSuccess(RankResponse body) {
                fragment.setRankLoading(false);
                fragment.setRank(body.getRank(), body.getTotal());
            }

            @Override
            void onError() {
                fragment.setRankLoading(false);
            }
        });
    }

    public void getPopups(OverviewView fragment) {
        // Start 0 asks for the first page of pop-ups for the current user; only a success is
        // handled here.
        ApiCallback.api().getPopUpSlider(0, UserSession.getInstance().getUserId()).enqueue(new ApiCallback<PopUpResponseModel>(fragment) {
            @Override
            void onSuccess(PopUpResponseModel body) {
                fragment.showPopUp(body.getPopUpModelArrayList());
            }
        });
    }

    /** The top scorers of a quiz. */
    public void fetchQuizTopScorers(int quizId, OverviewView fragment) {
        ApiCallback.api().getTopQuizScorers(quizId).enqueue(new ApiCallback<TopScorersResponseModel>(fragment) {
            @Override
            void onSuccess(TopScorersResponseModel body) {
                // A missing data field is shown as no top scorers, while a failed call shows a
                // toast and no list.
                fragment.showTopScorers(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }
}
