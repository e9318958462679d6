/*
 * Loads the combo offers for the signed-in user from the server and keeps the last list received,
 * so a screen gets it through the callback and can read it again later from getCombo.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;
import app.view.ComboCallback;

/**
 * The combo offers: fetched from the server for the signed-in user and kept for the screen to show
 * again.
 */
public class ComboViewModel extends ViewModel {
    private List<ComboModel> combos = new ArrayList<>();

    public void fetchCombos(ComboCallback callback) {
        ApiCallback.api().getCombos(-1, UserSession.getInstance().getUserId()).enqueue(new ApiCallback<ComboResponseModel>(callback) {
            @Override
            void onSuccess(ComboResponseModel body) {
                // A missing data list becomes an empty list, so combos is never null.
                combos = body.getData() != null ? body.getData() : new ArrayList<>();
                callback.showCombos(combos);
            }

            @Override
            void onError() {
                // On failure the list kept from the last success is shown again; before any
                // success that is the empty initial list.
                callback.showCombos(combos);
            }
        });
    }

    public List<ComboModel> getCombo() {
        return combos;
    }
}
