package com.tornevo.core.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The courses of one category, opened from the category list with the category's name. */
public class CategoryCourseFragment extends Fragment {
    public String category;

    public CategoryCourseFragment() {
    }

    /** The category is kept as an argument too, so a fragment recreated by the system reads it back. */
    public CategoryCourseFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (category == null && getArguments() != null)
            category = getArguments().getString("category");
    }
}
