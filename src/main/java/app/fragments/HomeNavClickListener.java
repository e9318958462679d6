/*
 * Opens one of three screens from the home fragment, chosen by kind: kind 0 opens the test series
 * list, kind 1 the subscription courses, and any other kind the course list.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.bharticoncept.R;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment6 fragment;

    public HomeNavClickListener(HomeFragment6 homeFragment6, int kind) {
        this.kind = kind;
        this.fragment = homeFragment6;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getActivity(), TestSeriesActivity.class));
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                fragment.startActivity(new Intent(fragment.getActivity(), SubscriptionCoursesActivity.class));
                return;
            }
            default: {
                HomeFragment6 fragment = this.fragment;
                Intent intent = new Intent(fragment.getActivity(), CourseActivity.class);
                // Unlike the other two cases, this one carries extras: a title taken from the
                // all_courses string through the fragment's own activity field, and a filter flag
                // set to false.
                intent.putExtra("title", fragment.activity.getResources().getString(R.string.all_courses));
                intent.putExtra("filter", false);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
