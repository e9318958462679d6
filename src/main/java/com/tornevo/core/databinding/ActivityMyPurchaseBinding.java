/*
 * Inflates the purchases screen and keeps its container and empty notice as fields, each resolved
 * once from the FrameLayout root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** Holds the views of R.layout.activity_my_purchase: the purchases' container and the empty notice. */
public final class ActivityMyPurchaseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final FrameLayout fragmentContainer;
    public final TextView emptyView;

    private ActivityMyPurchaseBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // The container id here is fragment_container. An id missing from the layout leaves the
        // field null.
        fragmentContainer = rootView.findViewById(R.id.fragment_container);
        emptyView = rootView.findViewById(R.id.empty_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller adds the root itself. A root of any type other than
        // FrameLayout makes the cast throw.
        return new ActivityMyPurchaseBinding((FrameLayout) inflater.inflate(R.layout.activity_my_purchase, null, false));
    }
}
