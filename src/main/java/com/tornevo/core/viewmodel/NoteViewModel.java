package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.MaterialResponse;

import java.util.ArrayList;

import app.adapter.NoteAdapter;
import app.fragments.NoteFragment;
import app.view.ReadOnlyView;

/**
 * The notes of a category (the search text of the notes screen; empty for all): the answer fills
 * the notes screen's list (its adapter and recyclerView).
 */
public class NoteViewModel extends ViewModel {

    public void getNotes(ReadOnlyView view, String category) {
        ApiCallback.api().getNotesList(-1, category).enqueue(new ApiCallback<MaterialResponse>(view) {
            @Override
            void onSuccess(MaterialResponse body) {
                // The view must be a NoteFragment; any other ReadOnlyView throws
                // ClassCastException here.
                NoteFragment fragment = (NoteFragment) view;
                // The answer can arrive after the fragment has left its activity; then no list is
                // built.
                if (fragment.getActivity() == null) {
                    return;
                }
                // A new adapter is built on each answer; a missing list shows as empty.
                fragment.adapter = new NoteAdapter(fragment.getActivity(), body.getData() != null ? body.getData() : new ArrayList<>(), false);
                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                fragment.recyclerView.setAdapter(fragment.adapter);
            }
        });
    }
}
