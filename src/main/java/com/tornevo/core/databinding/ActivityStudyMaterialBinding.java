package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.activity_study_material: the container of the study material screen and the view ViewClickListener 24 shows. */
public final class ActivityStudyMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The root view, as the callers name it. */
    public final LinearLayout root;

    /**
     * Typed as plain View, so any widget carrying the hidden_view id fits without a cast error.
     */
    public final View hiddenView;
    public final FrameLayout fragmentContainer;

    private ActivityStudyMaterialBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
        hiddenView = rootView.findViewById(R.id.hidden_view);
        // A view other than a FrameLayout under fragment_container makes this line throw
        // ClassCastException.
        fragmentContainer = rootView.findViewById(R.id.fragment_container);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityStudyMaterialBinding((LinearLayout) inflater.inflate(R.layout.activity_study_material, null, false));
    }
}
