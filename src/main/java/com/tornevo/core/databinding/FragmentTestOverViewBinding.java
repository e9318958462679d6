/*
 * Binds the test result overview layout to typed fields. These cover score, rank and accuracy
 * text, counts and times for correct, incorrect and unattempted answers, a pie chart and a bar
 * chart from the charting library, a section result list, a time card and a share area. inflate
 * builds R.layout.fragment_test_over_view and hands its root to bind. bind resolves all sixteen
 * children in a fixed order and throws a NullPointerException naming the first missing ID. The
 * root is a NestedScrollView, which getRoot returns with that type.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentTestOverViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the NestedScrollView that all sixteen child views sit
   * under.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctTime;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final TextView incorrectTime;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RecyclerView sectionResultList;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final CardView timeCard;

  @NonNull
  public final TextView totalTime;

  /**
   * bind reads unAttemptCount and unattemptTime from the IDs un_attempt_count and unattempt_time,
   * which are spelled differently, so a change to either ID must be matched in bind.
   */
  @NonNull
  public final TextView unAttemptCount;

  @NonNull
  public final TextView unattemptTime;

  @NonNull
  public final TextView yourScore;

  /**
   * Only assigns fields. It is private and called only from bind, after every view has been found.
   */
  private FragmentTestOverViewBinding(@NonNull NestedScrollView rootView, @NonNull TextView accuracy,
      @NonNull BarChart barChart, @NonNull PieChart chart1, @NonNull TextView correctCount,
      @NonNull TextView correctTime, @NonNull TextView incorrectCount,
      @NonNull TextView incorrectTime, @NonNull TextView rank,
      @NonNull RecyclerView sectionResultList, @NonNull TextView sectionTitle,
      @NonNull LinearLayout shareLayout, @NonNull CardView timeCard, @NonNull TextView totalTime,
      @NonNull TextView unAttemptCount, @NonNull TextView unattemptTime, @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.barChart = barChart;
    this.chart1 = chart1;
    this.correctCount = correctCount;
    this.correctTime = correctTime;
    this.incorrectCount = incorrectCount;
    this.incorrectTime = incorrectTime;
    this.rank = rank;
    this.sectionResultList = sectionResultList;
    this.sectionTitle = sectionTitle;
    this.shareLayout = shareLayout;
    this.timeCard = timeCard;
    this.totalTime = totalTime;
    this.unAttemptCount = unAttemptCount;
    this.unattemptTime = unattemptTime;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the new NestedScrollView, not parent;
    // attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_test_over_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestOverViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits in this labeled block, and breaking out of it skips construction and falls
    // through to the error with id still set to the failed ID. For instance, if time_card is
    // absent, eleven lookups succeed and id ends as R.id.time_card. Lookups from total_time onward
    // never run.
    missingId: {
      id = R.id.accuracy;
      TextView accuracy = (TextView) rootView.findViewById(id);
      if (accuracy == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      // The chart casts require the views at these IDs to be these chart classes or their
      // subclasses; any other type throws ClassCastException.
      BarChart barChart = (BarChart) rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = (PieChart) rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = (TextView) rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_time;
      TextView correctTime = (TextView) rootView.findViewById(id);
      if (correctTime == null) {
        break missingId;
      }

      id = R.id.incorrect_count;
      TextView incorrectCount = (TextView) rootView.findViewById(id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.incorrect_time;
      TextView incorrectTime = (TextView) rootView.findViewById(id);
      if (incorrectTime == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = (TextView) rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.section_result_list;
      RecyclerView sectionResultList = (RecyclerView) rootView.findViewById(id);
      if (sectionResultList == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = (TextView) rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.time_card;
      CardView timeCard = (CardView) rootView.findViewById(id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = (TextView) rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.un_attempt_count;
      TextView unAttemptCount = (TextView) rootView.findViewById(id);
      if (unAttemptCount == null) {
        break missingId;
      }

      id = R.id.unattempt_time;
      TextView unattemptTime = (TextView) rootView.findViewById(id);
      if (unattemptTime == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = (TextView) rootView.findViewById(id);
      if (yourScore == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast even after all children were found.
      return new FragmentTestOverViewBinding((NestedScrollView) rootView, accuracy, barChart,
          chart1, correctCount, correctTime, incorrectCount, incorrectTime, rank, sectionResultList,
          sectionTitle, shareLayout, timeCard, totalTime, unAttemptCount, unattemptTime, yourScore);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message points
    // at one exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
