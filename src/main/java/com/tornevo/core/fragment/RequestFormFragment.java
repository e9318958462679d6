package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The request form of a purchased course; its arguments hold courseid. */
public class RequestFormFragment extends Fragment {
    /**
     * Fragment tag, equal to the class's simple name.
     */
    public static final String TAG = "RequestFormFragment";
}
