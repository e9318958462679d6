package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The "Syllabus" page of the combined study screen. */
public class SyllabusFragment extends Fragment {
}
