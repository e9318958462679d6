/*
 * Talks to the server about a course video's live doubts: it posts a new doubt and a teacher
 * rating, loads the user's own doubts, and loads the exam, subject and topic options a doubt is
 * filed under. Each option loader hands its list to a Consumer. The subjects need an exam id and
 * the topics need a subject id, so a screen asks for them in that order as the user picks. All
 * requests are enqueued, so results arrive later, and a missing data list is always passed on as
 * an empty one.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.LiveDoubtOptionModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.util.UserSession;
import app.view.BaseView;
import app.view.VideoDoubtUserView;

/**
 * The live doubts of a course video: the exams, subjects and topics to ask on, asking one, the
 * user's own, and rating the teacher who answered one.
 */
public class CourseLiveDoubtsViewModel extends ViewModel {

    public void postLiveDoubt(Object host, AskCourseLiveDoubtModel doubt) {
        // The host may be any object; only a BaseView gets the progress shown and is handed to the
        // callback, otherwise the callback gets null.
        BaseView view = host instanceof BaseView ? (BaseView) host : null;
        if (view != null) {
            view.showProgress();
        }
        // The doubt model goes out as the JSON that ApiCallback.json builds from it; the server's
        // message is toasted on success and a generic server error otherwise.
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

    /** The user's video doubts, for the list of them. */
    public void getUserLiveDoubts(VideoDoubtUserView view) {
        ApiCallback.api().getUserLiveDoubts(UserSession.getInstance().getUserId()).enqueue(new ApiCallback<VideoDoubtUserResponseModel>(view) {
            @Override
            void onSuccess(VideoDoubtUserResponseModel body) {
                // A missing data list is shown as an empty list, so the screen never receives
                // null.
                view.showDoubtUsers(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    /** The exams a live doubt can be asked on (a doubt's course). */
    public void getExams(Consumer<List<LiveDoubtOptionModel>> exams) {
        // No view is given to the callback, so the result reaches the screen only through the
        // consumer.
        ApiCallback.api().getLiveDoubtExamSubtopics().enqueue(new ApiCallback<CourseLiveDoubtExamResponseModel>(null) {
            @Override
            void onSuccess(CourseLiveDoubtExamResponseModel body) {
                exams.accept(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    /** The subjects of an exam (a doubt's chapter). */
    public void getSubjects(String examId, Consumer<List<LiveDoubtOptionModel>> subjects) {
        // The examId is passed through unchecked; a null or unknown id goes to the server as it
        // is.
        ApiCallback.api().getLiveDoubtSubjectsByExam(examId).enqueue(new ApiCallback<CourseLiveDoubtSubjectResponseModel>(null) {
            @Override
            void onSuccess(CourseLiveDoubtSubjectResponseModel body) {
                subjects.accept(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    /** The topics of a subject (a doubt's video). */
    public void getTopics(String subjectId, Consumer<List<LiveDoubtOptionModel>> topics) {
        ApiCallback.api().getLiveDoubtTopics(subjectId).enqueue(new ApiCallback<CourseLiveDoubtTopicResponseModel>(null) {
            @Override
            void onSuccess(CourseLiveDoubtTopicResponseModel body) {
                topics.accept(body.getData() != null ? body.getData() : new ArrayList<>());
            }
        });
    }

    /**
     * Like postLiveDoubt, only a BaseView host is handed to the callback; no progress is shown
     * before the request.
     */
    public void postTeacherRating(Object host, String rating, String teacherId, String doubtKey) {
        BaseView view = host instanceof BaseView ? (BaseView) host : null;
        // The three values are sent as given, as strings, with no check for null or range.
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
