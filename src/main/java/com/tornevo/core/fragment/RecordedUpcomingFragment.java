package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The upcoming recorded classes of a purchased course; its arguments hold courseid, testid and isPurchased. */
public class RecordedUpcomingFragment extends Fragment {
}
