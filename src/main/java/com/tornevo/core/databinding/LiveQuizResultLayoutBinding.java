/*
 * Wraps the live quiz result layout, which has no child views, so the binding holds only its
 * LinearLayout root. inflate creates the tree and may add it to a parent, then bind does the cast.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Binding of the live quiz result include of the live player.
 */
public final class LiveQuizResultLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private LiveQuizResultLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveQuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveQuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to supply layout params. When attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.live_quiz_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static LiveQuizResultLayoutBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so this check is what keeps a null root out of the
        // binding. The exception message is just the word rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws if the layout's root is not a LinearLayout.
        return new LiveQuizResultLayoutBinding((LinearLayout) rootView);
    }
}
