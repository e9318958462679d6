package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The base of this package's course pages. */
public class CustomFragment extends Fragment {
}
