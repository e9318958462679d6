/*
 * Wraps the LinearLayout root of R.layout.no_network_layout as a ViewBinding with no child views.
 * Each inflate overload goes through bind, which rejects a null root and casts it, and getRoot
 * returns the same object as the public rootView field.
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
 * Binding of the no-network include.
 */
public final class NoNetworkLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private NoNetworkLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the parent lets the root's layout_* attributes become LayoutParams for that
        // parent while attachToRoot stays false; when attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.no_network_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new NoNetworkLayoutBinding((LinearLayout) rootView);
    }
}
