/*
 * Opens one of two activities from a HomeFragment6 on click: action 0 starts
 * PDFNotesDynamicActivity, and any other value starts CategorizedCourseActivity. Each uses an
 * explicit intent built from the fragment's activity.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;

import java.util.Objects;

public final class NotesNavigationClickListener implements View.OnClickListener {
    public final int action;

    public final HomeFragment6 fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment6 notesNavigationFragment = this.fragment;
                int notesIndex = HomeFragment6.DEFAULT_INDEX;
                // Throws NullPointerException if the fragment reference is null, before any intent
                // is built.
                Objects.requireNonNull(notesNavigationFragment);
                notesNavigationFragment.startActivity(new Intent(notesNavigationFragment.getActivity(), PDFNotesDynamicActivity.class));
                return;
            default:
                HomeFragment6 coursesFragment = this.fragment;
                int coursesIndex = HomeFragment6.DEFAULT_INDEX;
                Objects.requireNonNull(coursesFragment);
                coursesFragment.startActivity(new Intent(coursesFragment.getActivity(), CategorizedCourseActivity.class));
                return;
        }
    }

    /**
     * The same fragment can back both buttons; only the action value decides which activity opens.
     */
    public NotesNavigationClickListener(HomeFragment6 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
