/*
 * Inflates or wraps the stack course layout and checks that its tab strip and view pager exist,
 * handing them out as final fields. Both inflate methods end in bind, which either returns a
 * complete binding or throws, so no field of an instance is null.
 */
package com.bharticoncept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_stack_course_layout: the stack tabs over their pages.
 */
public final class FragmentStackCourseLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final TabLayout tabs;

    public final ViewPager viewPager;

    private FragmentStackCourseLayoutBinding(LinearLayout rootView, TabLayout tabs,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStackCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStackCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching here would make inflate return
        // the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_stack_course_layout, parent, false);
        // Attaching needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentStackCourseLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and reaches the throw with id still holding the failed lookup;
        // with tabs found but view_pager missing, the message names view_pager.
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentStackCourseLayoutBinding((LinearLayout) rootView, tabs, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
