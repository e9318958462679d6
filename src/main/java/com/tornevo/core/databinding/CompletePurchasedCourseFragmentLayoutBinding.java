/*
 * Builds the purchase tabs binding in two steps. inflate creates the view tree, optionally adds it
 * to a parent and passes it to bind. bind finds the tab bar, pager and request button and stops at
 * the first one that is missing. It fails with an exception naming the missing id rather than
 * leaving a null field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;

/**
 * Binding of complete_purchased_course_fragment_layout: the purchase tabs, their pages and the
 * request form button.
 */
public final class CompletePurchasedCourseFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public final TabLayout fragmentTabs;

    public final ViewPager fragmentViewpager;

    public final FloatingActionButton requestFormFAB;

    private CompletePurchasedCourseFragmentLayoutBinding(RelativeLayout rootView,
            TabLayout fragmentTabs, ViewPager fragmentViewpager, FloatingActionButton requestFormFAB) {
        this.rootView = rootView;
        this.fragmentTabs = fragmentTabs;
        this.fragmentViewpager = fragmentViewpager;
        this.requestFormFAB = requestFormFAB;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompletePurchasedCourseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompletePurchasedCourseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // adding the root. Adding is then done by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.complete_purchased_course_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static CompletePurchasedCourseFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the last view looked up, so breaking out of the labelled block keeps
        // the one that was missing. For example, if fragment_tabs is found but fragment_viewpager
        // is not, the message names fragment_viewpager and requestFormFAB is never looked up.
        missingId: {
            id = R.id.fragment_tabs;
            TabLayout fragmentTabs = rootView.findViewById(id);
            if (fragmentTabs == null) {
                break missingId;
            }

            id = R.id.fragment_viewpager;
            ViewPager fragmentViewpager = rootView.findViewById(id);
            if (fragmentViewpager == null) {
                break missingId;
            }

            id = R.id.requestFormFAB;
            FloatingActionButton requestFormFAB = rootView.findViewById(id);
            if (requestFormFAB == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws if the root is not a
            // RelativeLayout.
            return new CompletePurchasedCourseFragmentLayoutBinding((RelativeLayout) rootView,
                    fragmentTabs, fragmentViewpager, requestFormFAB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
