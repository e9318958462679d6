package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The "Demo" tab of a purchased course; its arguments hold courseid, testid and isPurchased. */
public class DemoFragment extends Fragment {
}
