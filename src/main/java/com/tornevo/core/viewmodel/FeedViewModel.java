/*
 * Requests one page of feed posts and hands the screen the posts, or an empty list when data is
 * null or the call fails. The query is built as a map, so the filters can be left out.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.FeedResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.view.FeedItemListener;

/**
 * The feed of posts, paged by start: of one course, or of the whole app when no course is given.
 */
public class FeedViewModel extends ViewModel {

    public void getFeed(String courseId, FeedItemListener view, boolean allCourses, int start, boolean folderCourse) {
        Map<String, String> params = new HashMap<>();
        // start is always sent, as text.
        params.put("start", String.valueOf(start));
        // Example: start 20, allCourses false, folderCourse true gives {start:"20",
        // course_id:courseId, folder_wise_course:"1"}. With allCourses true, only start is sent,
        // and courseId and folderCourse are ignored.
        if (!allCourses) {
            params.put("course_id", courseId);
            params.put("folder_wise_course", folderCourse ? "1" : "0");
        }
        ApiCallback.api().getPosts(params).enqueue(new ApiCallback<FeedResponseModel>(view) {
            @Override
            void onSuccess(FeedResponseModel body) {
                view.showFeed(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showFeed(new ArrayList<>());
            }
        });
    }
}
