/*
 * Loads one page of current-affair bytes, starting at the given offset, in the language the user
 * stored. The screen always gets a list: an empty one when the server sends no data or the call
 * fails.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CurrentAffairBytesResponseModel;

import java.util.ArrayList;

import app.view.CurrentAffairsCallback;

/**
 * The current affairs in short, paged by start, in the language the user chose.
 */
public class CurrentAffairsViewModel extends ViewModel {

    public void currentAffairBytes(CurrentAffairsCallback view, int start) {
        // When no language has been stored under "LANGUAGE", "en" is sent.
        String language = Selections.preferences().getString("LANGUAGE", "en");
        ApiCallback.api().getCurrentAffairBytes(start, language).enqueue(new ApiCallback<CurrentAffairBytesResponseModel>(view) {
            @Override
            void onSuccess(CurrentAffairBytesResponseModel body) {
                // Null data becomes an empty list, so showAffairs never receives null on success.
                view.showAffairs(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                // A failed call shows the same empty list as a reply with no affairs.
                view.showAffairs(new ArrayList<>());
            }
        });
    }
}
