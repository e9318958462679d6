package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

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
 * of an exam and its study material classes.
 */
public class FreeCoursesViewModel extends ViewModel {
    private List<YoutubeClassExamListModel> freeCourses = new ArrayList<>();

    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        return freeCourses;
    }

    public void getFreeCourses(YoutubeClassListener view) {
        fetchFreeCourses(view, view::onExamListLoaded, view::showEmptyState);
    }

    private void fetchFreeCourses(BaseView view, Consumer<List<YoutubeClassExamListModel>> show, Runnable empty) {
        ApiCallback.api().getFreeClassMaterialExams().enqueue(new ApiCallback<YoutubeClassExamListResponse>(view) {
            @Override
            void onSuccess(YoutubeClassExamListResponse body) {
                if (body.getData() == null || body.getData().isEmpty()) {
                    empty.run();
                } else {
                    freeCourses = body.getData();
                    show.accept(freeCourses);
                }
            }

            @Override
            void onError() {
                empty.run();
            }
        });
    }

    /** The classes of an exam of one type ("1" for live). */
    public void getLive(String examId, String type, YoutubeClassListener view) {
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
        getLive(examId, "1", view);
    }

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
