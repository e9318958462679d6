/*
 * Gives typed access to the two views of activity_categorized_course. Both inflate methods inflate
 * without attaching, add the root to the parent by hand only when asked, and then hand it to bind.
 * Bind checks each required id in order, so a caller gets either a complete binding or an
 * exception naming the first view it could not find.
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
 * Holds the views of R.layout.activity_categorized_course: the hidden layout that ClickDispatcher
 * 2 shows and the container the category screens replace.
 */
public final class ActivityCategorizedCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final FrameLayout layout;

  /**
   * Private: the only way to get an instance is bind, which runs only after both lookups returned
   * non-null views.
   */
  private ActivityCategorizedCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hiddenLayout, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.hiddenLayout = hiddenLayout;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorizedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorizedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can build layout
    // params for it; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_categorized_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; the first missing one is reported by its resource name. */
  @NonNull
  public static ActivityCategorizedCourseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names exactly the view that
    // failed.
    int id;
    missingId: {
      id = R.id.hidden_layout;
      LinearLayout hiddenLayout = rootView.findViewById(id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityCategorizedCourseBinding((LinearLayout) rootView, hiddenLayout, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, in the form package:id/name, of the first
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
