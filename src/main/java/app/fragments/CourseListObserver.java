/*
 * Rebuilds the course list of a CourseSubCategoryFragment each time the observed value changes. A
 * non-null list shows the recycler view, hides the no-network layout, and installs a fresh
 * vertical layout manager and a new CourseAdapter5 built from that list. A null value leaves the
 * views as they were.
 */
package app.fragments;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter5;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public class CourseListObserver implements Observer {

    public final CourseSubCategoryFragment fragment;
    public final String courseSubCategory;

    public CourseListObserver(CourseSubCategoryFragment fragment, String courseSubCategory) {
        this.fragment = fragment;
        this.courseSubCategory = courseSubCategory;
    }

    @Override
    public void onChanged(Object object) {
        List<GoogleDriveCourseModel> list = (List<GoogleDriveCourseModel>) object;
        if (list != null) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.noNetworkLayout.setVisibility(View.GONE);
            // A subcategory of "All", in any letter case, is passed to the adapter as an empty
            // string, so "all" and "ALL" both become "". Any other name is passed unchanged.
            CourseAdapter5 adapter = new CourseAdapter5((GoogleDriveCourseActivity) fragment.getActivity(), fragment, list, courseSubCategory.equalsIgnoreCase("All") ? "" : courseSubCategory);
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false));
            fragment.recyclerView.setAdapter(adapter);
        }
    }

}
