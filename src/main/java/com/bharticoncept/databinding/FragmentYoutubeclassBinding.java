/*
 * Inflates or wraps the YouTube classes layout and exposes its title text, tab strip, view pager
 * and frame container as final fields. Each inflate path ends in bind, which checks the four views
 * in a fixed order and returns a binding only when all are present, so no field of an instance is
 * null.
 */
package com.bharticoncept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_youtubeclass: the class title, the tabs and their pages.
 */
public final class FragmentYoutubeclassBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final TextView youTubeTitle;

    public final TabLayout youtubeTabs;

    public final ViewPager youtubeTabsViewPager;

    public final FrameLayout container;

    private FragmentYoutubeclassBinding(LinearLayout rootView, TextView youTubeTitle,
            TabLayout youtubeTabs, ViewPager youtubeTabsViewPager, FrameLayout container) {
        this.rootView = rootView;
        this.youTubeTitle = youTubeTitle;
        this.youtubeTabs = youtubeTabs;
        this.youtubeTabsViewPager = youtubeTabsViewPager;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYoutubeclassBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the root with no parent, so it is neither attached nor given a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYoutubeclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by inflate so the returned view is the layout root; with attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_youtubeclass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentYoutubeclassBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run title, tabs, pager, container; the first null breaks out, so if the pager is
        // missing the container is never searched and the message names youtube_tabs_view_pager.
        missingId: {
            id = R.id.you_tube_title;
            TextView youTubeTitle = rootView.findViewById(id);
            if (youTubeTitle == null) {
                break missingId;
            }

            id = R.id.youtube_tabs;
            TabLayout youtubeTabs = rootView.findViewById(id);
            if (youtubeTabs == null) {
                break missingId;
            }

            id = R.id.youtube_tabs_view_pager;
            ViewPager youtubeTabsViewPager = rootView.findViewById(id);
            if (youtubeTabsViewPager == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentYoutubeclassBinding((LinearLayout) rootView, youTubeTitle,
                    youtubeTabs, youtubeTabsViewPager, container);
        }
        // id was set before each lookup, so here it is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
