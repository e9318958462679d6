/*
 * Gives typed access to the two views of activity_course: the container with id layout and a
 * LinearLayout kept as hiddenView. Inflating ends in bind, which looks up hidden_view and then
 * layout, and throws a NullPointerException naming the first one it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Holds the views of R.layout.activity_course: the hidden view that ViewClickListener 2 shows and
 * the container (R.id.layout) of the course screens.
 */
public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.hidden_view; the field is typed LinearLayout, so the view must be of that
   * class.
   */
  @NonNull
  public final LinearLayout hiddenView;

  /**
   * Uses the same R.id.layout name as the categorized course binding; the two are separate
   * layouts, and each binding searches only its own tree.
   */
  @NonNull
  public final FrameLayout layout;

  private ActivityCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hiddenView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.hiddenView = hiddenView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; the first missing one is reported by its resource name. */
  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.hidden_view;
      LinearLayout hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout.
      return new ActivityCourseBinding((LinearLayout) rootView, hiddenView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view by its resource name, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
