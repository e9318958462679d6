/*
 * Builds a map of string parameters for each request, enqueues it and hands the list that comes
 * back to the view, putting an empty list in place of a missing one. Subjects, topics, concepts
 * and recorded classes narrow one level at a time, so each call needs the ids chosen at the levels
 * above. Every request here except the recent classes first calls showRefreshing(true), and both
 * outcomes call showRefreshing(false) before handing on a list, so the indicator never stays on. A
 * failure hands the listener an empty list, so the view sees it as an empty result.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.MyCourseStudyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.view.RecentClassesCallback;
import app.view.RecordedVideoListener;

/**
 * The recorded classes of a course, subject by subject, topic by topic and concept by concept,
 * its free classes, and the recent classes of every course (paged by start).
 */
public class RecordedViewModel extends ViewModel {

    public void getRecentClasses(RecentClassesCallback view, int start) {
        Map<String, String> params = new HashMap<>();
        // Every value in the map is a string, so the page offset is sent in text form.
        params.put("start", String.valueOf(start));
        ApiCallback.api().getRecentClasses(params).enqueue(new ApiCallback<AllRecordResponse>(view) {
            @Override
            void onSuccess(AllRecordResponse body) {
                view.showRecords(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                // Here an error goes to the empty state, not to showRecords with an empty list as
                // in the other loaders.
                view.showEmptyState();
            }
        });
    }

    public void getCourseSubjects(String courseId, RecordedVideoListener view) {
        view.showRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        ApiCallback.api().getAllSubjectsFromLiveClass(params).enqueue(new ApiCallback<MyCourseStudyResponse>(view) {
            @Override
            void onSuccess(MyCourseStudyResponse body) {
                view.showRefreshing(false);
                view.onStudyModelsLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showRefreshing(false);
                view.onStudyModelsLoaded(new ArrayList<>());
            }
        });
    }

    public void getAllTopics(String courseId, String subjectId, RecordedVideoListener view) {
        view.showRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        // Topics are asked for by course and subject together, the two ids picked at the levels
        // above.
        params.put("subjectid", subjectId);
        ApiCallback.api().getAllTopicsFromLiveClass(params).enqueue(new ApiCallback<AllTopicResponse>(view) {
            @Override
            void onSuccess(AllTopicResponse body) {
                view.showRefreshing(false);
                view.onTopicsLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showRefreshing(false);
                view.onTopicsLoaded(new ArrayList<>());
            }
        });
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, RecordedVideoListener view) {
        view.showRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        // Concepts need the whole path so far: course, subject and topic.
        params.put("topicid", topicId);
        ApiCallback.api().getAllConceptsFromLiveClass(params).enqueue(new ApiCallback<AllConceptsResponse>(view) {
            @Override
            void onSuccess(AllConceptsResponse body) {
                view.showRefreshing(false);
                view.onConceptsLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showRefreshing(false);
                view.onConceptsLoaded(new ArrayList<>());
            }
        });
    }

    /** The classes of a course that are free to watch; folder courses are asked for as such. */
    public void getFreeContent(String courseId, RecordedVideoListener view, Boolean folderCourse) {
        view.showRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        // folderCourse is a boxed Boolean, so Boolean.TRUE.equals turns both null and false into
        // "0" without an unboxing failure on null, and only true sends "1".
        params.put("folder_wise_course", Boolean.TRUE.equals(folderCourse) ? "1" : "0");
        // Free content goes to showRecords, the same view call used for recorded classes and
        // recent classes.
        ApiCallback.api().getCourseClassFreeContent(params).enqueue(new ApiCallback<AllRecordResponse>(view) {
            @Override
            void onSuccess(AllRecordResponse body) {
                view.showRefreshing(false);
                view.showRecords(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showRefreshing(false);
                view.showRecords(new ArrayList<>());
            }
        });
    }

    /**
     * The recorded classes of a course under one subject, topic and concept; with no concept (a
     * topic of one concept or none opens its classes at once) those of the whole topic.
     */
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, RecordedVideoListener view) {
        view.showRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        // With a null conceptId the key is left out of the map rather than sent empty, which asks
        // for the classes of the whole topic.
        if (conceptId != null) {
            params.put("conceptid", conceptId);
        }
        // start is fixed at "-1" here rather than taken from the caller as getRecentClasses does.
        params.put("start", "-1");
        ApiCallback.api().getLiveCourseClassBySubtopic(params).enqueue(new ApiCallback<AllRecordResponse>(view) {
            @Override
            void onSuccess(AllRecordResponse body) {
                view.showRefreshing(false);
                view.showRecords(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showRefreshing(false);
                view.showRecords(new ArrayList<>());
            }
        });
    }
}
