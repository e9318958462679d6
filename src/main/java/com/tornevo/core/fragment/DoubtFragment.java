package com.tornevo.core.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The doubts of a course: all of them, or only the user's own. */
public class DoubtFragment extends Fragment {
    public boolean isMyDoubt;
    public String courseId;

    public DoubtFragment() {
    }

    /** Both are kept as arguments too, so a fragment recreated by the system reads them back. */
    public DoubtFragment(boolean isMyDoubt, String courseId) {
        this.isMyDoubt = isMyDoubt;
        this.courseId = courseId;
        Bundle args = new Bundle();
        args.putBoolean("isMyDoubt", isMyDoubt);
        args.putString("courseId", courseId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isMyDoubt = getArguments().getBoolean("isMyDoubt", isMyDoubt);
            courseId = getArguments().getString("courseId", courseId);
        }
    }
}
