package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;

import java.util.Objects;

/**
 * Opens an activity from the notes screen: action 0 opens PDF notes, and any other value opens the
 * categorized courses.
 */
public final class NotesNavigationClickListener implements View.OnClickListener {
    public final int action;

    public final NotesNavigationFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NotesNavigationFragment notesNavigationFragment = this.fragment;
                int notesIndex = NotesNavigationFragment.DEFAULT_INDEX;
                Objects.requireNonNull(notesNavigationFragment);
                notesNavigationFragment.startActivity(new Intent(notesNavigationFragment.getActivity(), PDFNotesDynamicActivity.class));
                return;
            default:
                NotesNavigationFragment coursesFragment = this.fragment;
                int coursesIndex = NotesNavigationFragment.DEFAULT_INDEX;
                Objects.requireNonNull(coursesFragment);
                coursesFragment.startActivity(new Intent(coursesFragment.getActivity(), CategorizedCourseActivity.class));
                return;
        }
    }

    public NotesNavigationClickListener(NotesNavigationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
