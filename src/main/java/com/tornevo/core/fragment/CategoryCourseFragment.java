package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The courses of one category, opened from the category list with the category's name. */
public class CategoryCourseFragment extends Fragment {
    /**
     * Name of the category whose courses this page lists, as passed by the category list.
     */
    public final String category;

    public CategoryCourseFragment(String category) {
        this.category = category;
    }
}
