/*
 * Posts the search request, shows progress before it goes out and passes the matching courses to
 * showFreeCourses, which also receives an empty list when the request fails.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;

import java.util.ArrayList;

import app.view.CourseListView;

/**
 * The course search: the courses that match the request, or none.
 */
public class SearchViewModel extends ViewModel {

    public void search(CourseListView view, SearchRequestModel request) {
        view.showProgress();
        ApiCallback.api().postStoreSearch(request).enqueue(new ApiCallback<SearchResponseModel>(view) {
            @Override
            void onSuccess(SearchResponseModel body) {
                // A reply with no data and a failed request both show an empty list, so the view
                // can't tell them apart.
                view.showFreeCourses(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showFreeCourses(new ArrayList<>());
            }
        });
    }
}
