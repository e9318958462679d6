/*
 * Holds typed references to the views of the fragment_course_detail layout so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, casts it to its declared type,
 * and passes all of them, with the root cast to ScrollView, to the private constructor. The first
 * lookup that returns null stops binding with a NullPointerException naming that id, so an
 * instance exists only when all thirty-one listed views were found. getRoot returns the same
 * ScrollView that bind received.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Each public field refers to a view inside the tree rooted at rootView, and none is null once an
 * instance exists, because bind rejects any missing view before the constructor runs.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ScrollView, so a layout whose top element is another type
   * fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final LinearLayout demoVideos;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountRange;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  @NonNull
  public final TextView feature5;

  @NonNull
  public final FrameLayout imageOutline;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ImageButton playVideo;

  /**
   * Typed as the exoplayer2 PlayerView, so code using this field reaches that class's API without
   * a further cast.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIc;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LinearLayout requestDemo;

  @NonNull
  public final LinearLayout requestEmi;

  @NonNull
  public final TextView rupee;

  @NonNull
  public final TextView rupeeMrp;

  @NonNull
  public final LinearLayout showDemoPdf;

  @NonNull
  public final TextView test;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView video;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout viewCourse;

  @NonNull
  public final RelativeLayout webViewlayout;

  /**
   * Private so that bind is the only way to create an instance; it stores the arguments without
   * checks and relies on bind to have rejected nulls. Many parameters share a type (LinearLayout,
   * TextView), so changing the order here without changing the call in bind would silently swap
   * views rather than fail.
   */
  private FragmentCourseDetailBinding(@NonNull ScrollView rootView, @NonNull LinearLayout buyCourse,
      @NonNull LinearLayout demoVideos, @NonNull TextView description, @NonNull TextView discountRange,
      @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
      @NonNull TextView feature4, @NonNull TextView feature5, @NonNull FrameLayout imageOutline,
      @NonNull TextView mrp, @NonNull TextView name, @NonNull TextView pdf,
      @NonNull LinearLayout pdfLayout, @NonNull ImageButton playVideo,
      @NonNull PlayerView playerView, @NonNull TextView price, @NonNull ImageView priceIc,
      @NonNull ConstraintLayout priceLayout, @NonNull LinearLayout requestDemo,
      @NonNull LinearLayout requestEmi, @NonNull TextView rupee, @NonNull TextView rupeeMrp,
      @NonNull LinearLayout showDemoPdf, @NonNull TextView test, @NonNull LinearLayout testLayout,
      @NonNull ImageView thumbnail, @NonNull TextView video, @NonNull LinearLayout videoLayout,
      @NonNull LinearLayout viewCourse, @NonNull RelativeLayout webViewlayout) {
    // Each field is final and assigned once here, so a binding keeps pointing at these view
    // objects even if they are later removed from the tree.
    this.rootView = rootView;
    this.buyCourse = buyCourse;
    this.demoVideos = demoVideos;
    this.description = description;
    this.discountRange = discountRange;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.imageOutline = imageOutline;
    this.mrp = mrp;
    this.name = name;
    this.pdf = pdf;
    this.pdfLayout = pdfLayout;
    this.playVideo = playVideo;
    this.playerView = playerView;
    this.price = price;
    this.priceIc = priceIc;
    this.priceLayout = priceLayout;
    this.requestDemo = requestDemo;
    this.requestEmi = requestEmi;
    this.rupee = rupee;
    this.rupeeMrp = rupeeMrp;
    this.showDemoPdf = showDemoPdf;
    this.test = test;
    this.testLayout = testLayout;
    this.thumbnail = thumbnail;
    this.video = video;
    this.videoLayout = videoLayout;
    this.viewCourse = viewCourse;
    this.webViewlayout = webViewlayout;
  }

  /**
   * Returns exactly the view passed to bind, which is the object the inflater produced when
   * inflate was used.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped and the view is left detached.
   */
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. attachToRoot false
    // makes inflate return the layout's own root rather than parent, and bind needs that root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView changes nothing for the lookups, since they start at root, not at
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top ScrollView, not a child or a wrapper, because both the id
   * search and the final cast start from it.
   */
  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in that order
    // is reported; if both price and thumbnail are absent, the error names price.
    missingId: {
      id = R.id.buy_course;
      // findViewById searches rootView and its descendants and returns the first match. A view
      // found under this id but of another class fails the cast with ClassCastException, not with
      // the missing-view error below.
      LinearLayout buyCourse = (LinearLayout) rootView.findViewById(id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.demo_videos;
      LinearLayout demoVideos = (LinearLayout) rootView.findViewById(id);
      if (demoVideos == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = (TextView) rootView.findViewById(id);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = (TextView) rootView.findViewById(id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = (TextView) rootView.findViewById(id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = (TextView) rootView.findViewById(id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4 = (TextView) rootView.findViewById(id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5 = (TextView) rootView.findViewById(id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.image_outline;
      FrameLayout imageOutline = (FrameLayout) rootView.findViewById(id);
      if (imageOutline == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) rootView.findViewById(id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdf;
      TextView pdf = (TextView) rootView.findViewById(id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = (LinearLayout) rootView.findViewById(id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageButton playVideo = (ImageButton) rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.player_view;
      // PlayerView must match the class declared in the layout XML. Swapping in another
      // player view there without changing this cast fails at bind time.
      PlayerView playerView = (PlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_ic;
      ImageView priceIc = (ImageView) rootView.findViewById(id);
      if (priceIc == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = (ConstraintLayout) rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.request_demo;
      LinearLayout requestDemo = (LinearLayout) rootView.findViewById(id);
      if (requestDemo == null) {
        break missingId;
      }

      id = R.id.request_emi;
      LinearLayout requestEmi = (LinearLayout) rootView.findViewById(id);
      if (requestEmi == null) {
        break missingId;
      }

      id = R.id.rupee;
      TextView rupee = (TextView) rootView.findViewById(id);
      if (rupee == null) {
        break missingId;
      }

      id = R.id.rupee_mrp;
      TextView rupeeMrp = (TextView) rootView.findViewById(id);
      if (rupeeMrp == null) {
        break missingId;
      }

      id = R.id.showDemoPdf;
      LinearLayout showDemoPdf = (LinearLayout) rootView.findViewById(id);
      if (showDemoPdf == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = (TextView) rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = (LinearLayout) rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = (TextView) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = (LinearLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_course;
      LinearLayout viewCourse = (LinearLayout) rootView.findViewById(id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.web_viewlayout;
      RelativeLayout webViewlayout = (RelativeLayout) rootView.findViewById(id);
      if (webViewlayout == null) {
        break missingId;
      }

      // Reached only after every lookup above found a view; the argument order must follow the
      // constructor's parameter list.
      return new FragmentCourseDetailBinding((ScrollView) rootView, buyCourse, demoVideos,
          description, discountRange, feature1, feature2, feature3, feature4, feature5,
          imageOutline, mrp, name, pdf, pdfLayout, playVideo, playerView, price, priceIc,
          priceLayout, requestDemo, requestEmi, rupee, rupeeMrp, showDemoPdf, test, testLayout,
          thumbnail, video, videoLayout, viewCourse, webViewlayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing price view gives a
    // message ending in id/price. An id these resources do not know throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
