package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The doubts of a course: all of them, or only the user's own. */
public class DoubtFragment extends Fragment {
    /**
     * True lists only the user's own doubts; false lists all doubts of the course.
     */
    public final boolean isMyDoubt;
    public final String courseId;

    public DoubtFragment(boolean isMyDoubt, String courseId) {
        this.isMyDoubt = isMyDoubt;
        this.courseId = courseId;
    }
}
