package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.MaterialResponse;

import app.view.ReadOnlyView;

/**
 * The notes of a category (the search text of the notes screen). The notes screen takes no list:
 * it is only told, as every screen, that the request ended (and signed out on a 401).
 */
public class NoteViewModel extends ViewModel {

    public void getNotes(ReadOnlyView view, String category) {
        ApiCallback.api().getNotesList(-1, category).enqueue(new ApiCallback<MaterialResponse>(view) {
            @Override
            void onSuccess(MaterialResponse body) {
                // The screen has no list to fill.
            }
        });
    }
}
