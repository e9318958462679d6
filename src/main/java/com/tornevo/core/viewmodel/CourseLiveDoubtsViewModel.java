package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CustomResponse;

import app.view.BaseView;

/**
 * The live doubts of a course video: asking one, and rating the teacher who answered it.
 */
public class CourseLiveDoubtsViewModel extends ViewModel {

    public void postLiveDoubt(Object host, AskCourseLiveDoubtModel doubt) {
        BaseView view = host instanceof BaseView ? (BaseView) host : null;
        if (view != null) {
            view.showProgress();
        }
        ApiCallback.api().postLiveDoubt(ApiCallback.json(doubt)).enqueue(new ApiCallback<CustomResponse>(view) {
            @Override
            void onSuccess(CustomResponse body) {
                ApiCallback.toast(body.getMessage());
            }

            @Override
            void onError() {
                ApiCallback.toast(com.bharticoncept.R.string.server_error);
            }
        });
    }

    public void postTeacherRating(Object host, String rating, String teacherId, String doubtKey) {
        BaseView view = host instanceof BaseView ? (BaseView) host : null;
        JsonObject body = new JsonObject();
        body.addProperty("rating", rating);
        body.addProperty("teacher_id", teacherId);
        body.addProperty("doubt_key", doubtKey);
        ApiCallback.api().postTeacherRating(body).enqueue(new ApiCallback<CustomResponse>(view) {
            @Override
            void onSuccess(CustomResponse body) {
                ApiCallback.toast(body.getMessage());
            }
        });
    }
}
