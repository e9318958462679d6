/*
 * Wraps the inflated help screen so callers reach its list, empty notice, container and floating
 * button through fields instead of repeated lookups. The static inflate builds the view tree, and
 * the private constructor resolves every child once from that root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevo.core.R;

/** Holds the views of R.layout.activity_my_help: the user's help requests and the container of a new one. */
public final class ActivityMyHelpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final FrameLayout fragmentContainer;
    public final FloatingActionButton fab;

    private ActivityMyHelpBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        // Each lookup runs once here, and nothing checks the result: an id absent from the layout
        // leaves its field null.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        fab = rootView.findViewById(R.id.fab);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the returned root. The cast throws if
        // the layout's root is not a RelativeLayout.
        return new ActivityMyHelpBinding((RelativeLayout) inflater.inflate(R.layout.activity_my_help, null, false));
    }
}
