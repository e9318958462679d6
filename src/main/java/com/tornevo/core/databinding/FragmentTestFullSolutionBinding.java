/*
 * Binds the full-solution layout of a test question to typed fields. These are question and
 * solution text in MathView widgets, three question images, two solution images, an option list, a
 * video section and a loading bar. inflate builds R.layout.fragment_test_full_solution and passes
 * its root to bind. bind checks all twelve children in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first missing ID. The root here is a LinearLayout,
 * and getRoot returns it with that type.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import io.github.kexanie.library.MathView;

public final class FragmentTestFullSolutionBinding implements ViewBinding {
  /**
   * Private, so callers reach the tree only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullSolution;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView questionImage2;

  @NonNull
  public final ImageView questionImage3;

  /**
   * In the quiz layout question_text is a TextView, but here the same ID must resolve to a
   * MathView. bind therefore only accepts a tree whose views have these types.
   */
  @NonNull
  public final MathView questionText;

  @NonNull
  public final ImageView solutionImage1;

  @NonNull
  public final ImageView solutionImage2;

  @NonNull
  public final MathView solutionText;

  @NonNull
  public final RecyclerView testOptionList;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoSolutionTitle;

  /**
   * Stores references only. Non-null holds because bind is its only caller and rejects every
   * absent view first.
   */
  private FragmentTestFullSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullSolution, @NonNull ProgressBar loadingBar,
      @NonNull ImageView questionImage, @NonNull ImageView questionImage2,
      @NonNull ImageView questionImage3, @NonNull MathView questionText,
      @NonNull ImageView solutionImage1, @NonNull ImageView solutionImage2,
      @NonNull MathView solutionText, @NonNull RecyclerView testOptionList,
      @NonNull LinearLayout videoLayout, @NonNull TextView videoSolutionTitle) {
    this.rootView = rootView;
    this.fullSolution = fullSolution;
    this.loadingBar = loadingBar;
    this.questionImage = questionImage;
    this.questionImage2 = questionImage2;
    this.questionImage3 = questionImage3;
    this.questionText = questionText;
    this.solutionImage1 = solutionImage1;
    this.solutionImage2 = solutionImage2;
    this.solutionText = solutionText;
    this.testOptionList = testOptionList;
    this.videoLayout = videoLayout;
    this.videoSolutionTitle = videoSolutionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs. Attaching
    // happens afterwards with addView, so parent can still supply layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_test_full_solution, parent, false);
    // Callers passing true for attachToParent must also pass a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestFullSolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the failing ID. For
    // example, if solutionImage2 is absent, the first seven lookups succeed and id ends as
    // R.id.solutionImage2.
    missingId: {
      id = R.id.full_solution;
      TextView fullSolution = (TextView) rootView.findViewById(id);
      if (fullSolution == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = (ImageView) rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_image2;
      ImageView questionImage2 = (ImageView) rootView.findViewById(id);
      if (questionImage2 == null) {
        break missingId;
      }

      id = R.id.question_image3;
      ImageView questionImage3 = (ImageView) rootView.findViewById(id);
      if (questionImage3 == null) {
        break missingId;
      }

      id = R.id.question_text;
      // A view with this ID that is not a MathView throws ClassCastException here, rather than the
      // NullPointerException used for missing views.
      MathView questionText = (MathView) rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.solutionImage1;
      ImageView solutionImage1 = (ImageView) rootView.findViewById(id);
      if (solutionImage1 == null) {
        break missingId;
      }

      id = R.id.solutionImage2;
      ImageView solutionImage2 = (ImageView) rootView.findViewById(id);
      if (solutionImage2 == null) {
        break missingId;
      }

      id = R.id.solution_text;
      MathView solutionText = (MathView) rootView.findViewById(id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.test_option_list;
      RecyclerView testOptionList = (RecyclerView) rootView.findViewById(id);
      if (testOptionList == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = (LinearLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_solution_title;
      TextView videoSolutionTitle = (TextView) rootView.findViewById(id);
      if (videoSolutionTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the tree.
      return new FragmentTestFullSolutionBinding((LinearLayout) rootView, fullSolution, loadingBar,
          questionImage, questionImage2, questionImage3, questionText, solutionImage1,
          solutionImage2, solutionText, testOptionList, videoLayout, videoSolutionTitle);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact ID that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
