/*
 * Binds the study screen's layout, which holds a tab strip, a ViewPager and a text view, to final
 * fields. inflate builds R.layout.fragment_study and hands the root to bind, which finds the three
 * children in order and throws a NullPointerException naming the first absent ID.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout studyTabs;

  @NonNull
  public final ViewPager studyTabsViewPager;

  @NonNull
  public final TextView textStudyMaterial;

  private FragmentStudyBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout studyTabs,
      @NonNull ViewPager studyTabsViewPager, @NonNull TextView textStudyMaterial) {
    this.rootView = rootView;
    this.studyTabs = studyTabs;
    this.studyTabsViewPager = studyTabsViewPager;
    this.textStudyMaterial = textStudyMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the new root rather than
    // the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID whose lookup returned null, because it is assigned
    // before each search. For example, a missing ViewPager leaves id as R.id.study_tabs_viewPager,
    // and textStudyMaterial is never looked up.
    missingId: {
      id = R.id.study_tabs;
      TabLayout studyTabs = (TabLayout) rootView.findViewById(id);
      if (studyTabs == null) {
        break missingId;
      }

      id = R.id.study_tabs_viewPager;
      ViewPager studyTabsViewPager = (ViewPager) rootView.findViewById(id);
      if (studyTabsViewPager == null) {
        break missingId;
      }

      id = R.id.textStudyMaterial;
      TextView textStudyMaterial = (TextView) rootView.findViewById(id);
      if (textStudyMaterial == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentStudyBinding((ConstraintLayout) rootView, studyTabs, studyTabsViewPager,
          textStudyMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
