package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;

import java.util.ArrayList;
import java.util.List;

import app.view.BaseView;

/**
 * The notes of a category (the search text of the notes screen).
 */
public class NoteViewModel extends ViewModel {

    /** A screen that lists notes. */
    public interface NotesView extends BaseView {
        void showNotes(List<StudyModel> notes);
    }

    public void getNotes(NotesView view, String category) {
        ApiCallback.api().getNotesList(-1, category).enqueue(new ApiCallback<MaterialResponse>(view) {
            @Override
            void onSuccess(MaterialResponse body) {
                view.showNotes(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showNotes(new ArrayList<>());
            }
        });
    }
}
