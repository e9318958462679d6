/*
 * Asks the server for one page of short videos from the start offset and hands the view a list,
 * which is empty when the body has no data or the call takes the error path.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.ShortsResponseModel;

import java.util.ArrayList;

import app.view.ShortsView;

/**
 * The short videos, paged by start.
 */
public class ShortsViewModel extends ViewModel {

    public void getShorts(int start, ShortsView view) {
        ApiCallback.api().getShorts(String.valueOf(start)).enqueue(new ApiCallback<ShortsResponseModel>(view) {
            @Override
            void onSuccess(ShortsResponseModel body) {
                // A null data list is replaced by an empty one, so the view gets a list rather
                // than null.
                view.showShorts(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showShorts(new ArrayList<>());
            }
        });
    }
}
