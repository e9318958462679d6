package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;

/** A live class of a course the user has not bought; the checkout button buys courseModel. */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    /**
     * The course the checkout button buys; callers assign it, since no constructor sets it.
     */
    public CourseModel courseModel;
}
