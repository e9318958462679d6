/*
 * Loads the Telegram groups for a course id and item type. It shows progress first, then either
 * the list or the no-data state.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.TelegramResponse;

import app.view.TelegramListView;

/**
 * The Telegram groups of a course or of a kind of item (such as test series).
 */
public class TelegramViewModel extends ViewModel {

    public void fetch(TelegramListView view, String courseId, String itemType) {
        view.showProgress();
        ApiCallback.api().getTelegram(courseId, itemType).enqueue(new ApiCallback<TelegramResponse>(view) {
            @Override
            void onSuccess(TelegramResponse body) {
                // A null or empty list ends in showNoData, just as the error path does, so the
                // view never gets an empty list.
                if (body.getData() == null || body.getData().isEmpty()) {
                    view.showNoData();
                } else {
                    view.showTelegramList(body.getData());
                }
            }

            @Override
            void onError() {
                view.showNoData();
            }
        });
    }
}
