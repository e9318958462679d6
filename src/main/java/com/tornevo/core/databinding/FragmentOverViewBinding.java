/*
 * Gives typed, non-null access to the views of the fragment_over_view layout, whose top element
 * must be a FrameLayout. inflate builds the tree from that layout and passes the root to bind.
 * bind finds each of seventeen required views by id in a fixed order and casts it, then either
 * hands all of them to the private constructor or throws a NullPointerException naming the first
 * id that was not found. Fields never change after construction, and getRoot returns the view bind
 * was given.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentOverViewBinding implements ViewBinding {
  /**
   * bind casts the received view to FrameLayout, so a layout whose top element is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout attemptAnotherQuiz;

  @NonNull
  public final RelativeLayout backToHome;

  @NonNull
  public final RelativeLayout bottomButtonHolder;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView overViewHeading;

  @NonNull
  public final ImageView overviewImage;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView testLabel;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final LinearLayout testSeriesButton;

  @NonNull
  public final RelativeLayout viewSolutions;

  @NonNull
  public final TextView yourRank;

  @NonNull
  public final TextView yourScore;

  /**
   * Only bind calls this, and nulls are rejected there. With several RelativeLayout and TextView
   * parameters side by side, a mismatch between this order and the call in bind would bind the
   * wrong views without any error.
   */
  private FragmentOverViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout attemptAnotherQuiz, @NonNull RelativeLayout backToHome,
      @NonNull RelativeLayout bottomButtonHolder, @NonNull ImageView homeIcon,
      @NonNull RelativeLayout mainLayout, @NonNull TextView overViewHeading,
      @NonNull ImageView overviewImage, @NonNull TextView rank, @NonNull TextView review,
      @NonNull TextView score, @NonNull LinearLayout shareLayout, @NonNull TextView testLabel,
      @NonNull LinearLayout testLayout, @NonNull LinearLayout testSeriesButton,
      @NonNull RelativeLayout viewSolutions, @NonNull TextView yourRank,
      @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.attemptAnotherQuiz = attemptAnotherQuiz;
    this.backToHome = backToHome;
    this.bottomButtonHolder = bottomButtonHolder;
    this.homeIcon = homeIcon;
    this.mainLayout = mainLayout;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.rank = rank;
    this.review = review;
    this.score = score;
    this.shareLayout = shareLayout;
    this.testLabel = testLabel;
    this.testLayout = testLayout;
    this.testSeriesButton = testSeriesButton;
    this.viewSolutions = viewSolutions;
    this.yourRank = yourRank;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are dropped and the view stays detached.
   */
  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params and makes inflate
    // return the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_over_view, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // If two views are missing, for example rank and score, the error names rank because its
    // lookup runs first.
    missingId: {
      id = R.id.attempt_another_quiz;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view error below.
      RelativeLayout attemptAnotherQuiz = (RelativeLayout) rootView.findViewById(id);
      if (attemptAnotherQuiz == null) {
        break missingId;
      }

      id = R.id.back_to_home;
      RelativeLayout backToHome = (RelativeLayout) rootView.findViewById(id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.bottom_button_holder;
      RelativeLayout bottomButtonHolder = (RelativeLayout) rootView.findViewById(id);
      if (bottomButtonHolder == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = (ImageView) rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overView_heading;
      TextView overViewHeading = (TextView) rootView.findViewById(id);
      if (overViewHeading == null) {
        break missingId;
      }

      id = R.id.overview_image;
      ImageView overviewImage = (ImageView) rootView.findViewById(id);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = (TextView) rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = (TextView) rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.test_label;
      TextView testLabel = (TextView) rootView.findViewById(id);
      if (testLabel == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = (LinearLayout) rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.test_series_button;
      LinearLayout testSeriesButton = (LinearLayout) rootView.findViewById(id);
      if (testSeriesButton == null) {
        break missingId;
      }

      id = R.id.view_solutions;
      RelativeLayout viewSolutions = (RelativeLayout) rootView.findViewById(id);
      if (viewSolutions == null) {
        break missingId;
      }

      id = R.id.your_rank;
      TextView yourRank = (TextView) rootView.findViewById(id);
      if (yourRank == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = (TextView) rootView.findViewById(id);
      if (yourScore == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups found a view; the argument order must match the
      // constructor's parameters.
      return new FragmentOverViewBinding((FrameLayout) rootView, attemptAnotherQuiz, backToHome,
          bottomButtonHolder, homeIcon, mainLayout, overViewHeading, overviewImage, rank, review,
          score, shareLayout, testLabel, testLayout, testSeriesButton, viewSolutions, yourRank,
          yourScore);
    }
    // The name comes back in package:type/entry form, so a missing score view gives a message
    // ending in id/score. An id unknown to these resources throws Resources.NotFoundException
    // before the NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
