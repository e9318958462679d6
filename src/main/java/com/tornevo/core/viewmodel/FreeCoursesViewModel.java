/*
 * Asks the server for free class content and hands each answer to the screen: the exams that offer
 * free classes, an exam's classes of one type, an exam's study classes, and the
 * subject-to-topic-to-class drill-down. Each request is sent with enqueue and answered later on a
 * callback bound to the view, so no method returns a result directly. The exam list is the only
 * answer kept, in a field the screen can read back without asking again. A null or empty list ends
 * in showEmptyState for the listener methods, while the topic and class lookups hand an empty list
 * to the caller's consumer instead.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.view.BaseView;
import app.view.YoutubeClassListener;

/**
 * The free classes: the exams that have them (kept for the screen to show again), the live classes
 * of an exam and its study material classes: an exam's subjects, a subject's topics and a topic's
 * classes.
 */
public class FreeCoursesViewModel extends ViewModel {
    /**
     * Starts as an empty list, not null, so getCachedFreeCourses can be read before any answer.
     * Each non-empty exam list replaces it, and an empty answer or an error leaves it unchanged.
     */
    private List<YoutubeClassExamListModel> freeCourses = new ArrayList<>();

    /**
     * Returns the kept list itself, so a caller that changes the returned list changes the kept
     * one.
     */
    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        return freeCourses;
    }

    public void getFreeCourses(YoutubeClassListener view) {
        // Routes the shared fetch to the listener's own methods: onExamListLoaded for data and
        // showEmptyState for none.
        fetchFreeCourses(view, view::onExamListLoaded, view::showEmptyState);
    }

    /**
     * The success and empty actions are passed in, and show receives the same list just stored in
     * freeCourses.
     */
    private void fetchFreeCourses(BaseView view, Consumer<List<YoutubeClassExamListModel>> show, Runnable empty) {
        ApiCallback.api().getFreeClassMaterialExams().enqueue(new ApiCallback<YoutubeClassExamListResponse>(view) {
            @Override
            void onSuccess(YoutubeClassExamListResponse body) {
                // A null list and an empty list are treated alike: the cache keeps its previous
                // list and only the empty action runs.
                if (body.getData() == null || body.getData().isEmpty()) {
                    empty.run();
                } else {
                    // Stored before show runs, so a screen that reads getCachedFreeCourses from
                    // within show already sees the new list.
                    freeCourses = body.getData();
                    show.accept(freeCourses);
                }
            }

            @Override
            void onError() {
                // An error runs the same empty action, so the screen cannot tell a failed request
                // from an answer with no exams.
                empty.run();
            }
        });
    }

    /** The classes of an exam of one type ("1" for live). */
    public void getLive(String examId, String type, YoutubeClassListener view) {
        // Sent as exam_id and type, so getLive("12", "1", view) asks with exam_id=12 and type=1.
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", examId);
        params.put("type", type);
        ApiCallback.api().getYoutubeClassByExamType(params).enqueue(new ApiCallback<YoutubeClassResponse>(view) {
            @Override
            void onSuccess(YoutubeClassResponse body) {
                if (body.getData() == null || body.getData().isEmpty()) {
                    view.showEmptyState();
                } else {
                    view.onFreeClassesLoaded(body.getData());
                }
            }

            @Override
            void onError() {
                view.showEmptyState();
            }
        });
    }

    /** The live and upcoming classes of an exam. */
    public void getLiveAndUpcomingVideos(String examId, YoutubeClassListener view) {
        // Fixes the type to "1"; other types go through getLive directly.
        getLive(examId, "1", view);
    }

    /** The topics of a subject of an exam (none on an error). */
    public void getYoutubeClassTopics(String examId, String subject, BaseView view, Consumer<List<AllTopicModel>> show) {
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", examId);
        params.put("subject_name", subject);
        ApiCallback.api().getYoutubeClassTopics(params).enqueue(new ApiCallback<AllTopicYoutubeResponse>(view) {
            @Override
            void onSuccess(AllTopicYoutubeResponse body) {
                // A null list is replaced by an empty one, so show never receives null. The
                // consumer cannot tell "no topics" from a failed request, since onError also hands
                // over an empty list.
                show.accept(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                show.accept(new ArrayList<>());
            }
        });
    }

    /** The classes of a topic of a subject of an exam (none on an error). */
    public void getYoutubeClasses(String examId, String subject, String topicId, BaseView view, Consumer<List<AllRecordYoutubeClassModel>> show) {
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", examId);
        params.put("subject_name", subject);
        // The topic id goes under the key topicid, next to the same exam_id and subject_name keys
        // as the topic request. The three values picked in the drill-down together select one
        // topic's classes.
        params.put("topicid", topicId);
        ApiCallback.api().getYoutubeClassByExamSubtopic(params).enqueue(new ApiCallback<AllRecordYoutubeClassResponse>(view) {
            @Override
            void onSuccess(AllRecordYoutubeClassResponse body) {
                show.accept(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                show.accept(new ArrayList<>());
            }
        });
    }

    /**
     * Study classes of one exam: a null or empty list, or an error, ends in showEmptyState;
     * otherwise onStudyClassesLoaded gets the list.
     */
    public void getYoutubeClassStudy(String examId, YoutubeClassListener view) {
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", examId);
        ApiCallback.api().getYoutubeClassStudy(params).enqueue(new ApiCallback<YoutubeClassStudyResponse>(view) {
            @Override
            void onSuccess(YoutubeClassStudyResponse body) {
                if (body.getData() == null || body.getData().isEmpty()) {
                    view.showEmptyState();
                } else {
                    view.onStudyClassesLoaded(body.getData());
                }
            }

            @Override
            void onError() {
                view.showEmptyState();
            }
        });
    }
}
