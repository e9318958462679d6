package com.tornevo.core.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.QuizTitlesResponseModel;

import api.ApiClient;
import app.util.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where the quiz titles come from: each request answers through its own LiveData, holding the
 * server's page or null when the request failed.
 */
public class QuizRepository {

    /** A page of the quiz titles of one exam. */
    public LiveData<QuizTitlesResponseModel> getQuizTitles(int start, String exam) {
        // A new LiveData for every call, so two requests never overwrite each other's answer.
        MutableLiveData<QuizTitlesResponseModel> result = new MutableLiveData<>();
        // The user id is read when the request starts, so the page belongs to whoever is signed in
        // at that moment.
        ApiClient.getInstance().getApi().getQuizTitles(start, UserSession.getInstance().getUserId(), exam)
                .enqueue(new Callback<QuizTitlesResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                        // Retrofit calls back on Android's main thread, which setValue needs. An
                        // error code and an empty body both come out as null, the same as a failed
                        // call.
                        result.setValue(response.isSuccessful() ? response.body() : null);
                    }

                    @Override
                    public void onFailure(Call<QuizTitlesResponseModel> call, Throwable throwable) {
                        result.setValue(null);
                    }
                });
        return result;
    }

    /** A page of the latest quiz titles of every exam. */
    public LiveData<QuizTitlesResponseModel> getLatestQuiz(int start) {
        return getQuizTitles(start, "");
    }
}
