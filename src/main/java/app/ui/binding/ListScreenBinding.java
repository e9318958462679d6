/*
 * Holds the views of a sectioned list screen: a card slider binding, an image slider, a
 * swipe-to-refresh container, and several sections that each pair a LinearLayout with a
 * RecyclerView and one or two title TextViews. The constructor copies its arguments by position
 * into fields whose names differ from the parameter names.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import slider.CardSliderBinding;

import com.smarteist.autoimageslider.SliderView;

public final class ListScreenBinding {

  /**
   * A nested binding of an included layout rather than a view; reach its widgets through its own
   * fields.
   */
  public final CardSliderBinding cardSliderLayout;

  public final LinearLayout courseCategoryLayout;

  public final RecyclerView courseCategoryRecycler;

  public final TextView courseCategoryView;

  public final LinearLayout ebookLayout;

  public final RecyclerView ebookRecycler;

  public final TextView ebookView;

  public final LinearLayout featuredVideoLayout;

  public final RecyclerView featuredVideoRecycler;

  public final TextView featuredVideoTitle;

  /**
   * The featured video section has two text views, featuredVideoTitle and featuredVideoView, where
   * the other sections have one.
   */
  public final TextView featuredVideoView;

  public final LinearLayout freeVideoLayout;

  public final RecyclerView freeVideoRecycler;

  public final TextView freeVideoView;

  /**
   * Unlike the other sections, the live course section has only its LinearLayout here, with no
   * list or title.
   */
  public final LinearLayout liveCourseLayout;

  public final LinearLayout recordedCourseLayout;

  public final RecyclerView recordedCourseRecycler;

  public final TextView recordedCourseView;

  public final TextView recordedTitle;

  public final SliderView slider;

  public final LinearLayout sliderLayout;

  public final LinearLayout slidingLayout;

  public final LinearLayout studyMaterialLayout;

  public final RecyclerView studyMaterialRecycler;

  public final TextView studyMaterialView;

  public final LinearLayout subCourseLayout;

  public final RecyclerView subCourseRecycler;

  public final TextView subCourseView;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout testSeriesLayout;

  public final RecyclerView testSeriesRecycler;

  public final TextView testSeriesView;

  /**
   * Parameter names describe screen positions and do not match the field names; only the order of
   * the arguments links each one to its field.
   */
  public ListScreenBinding(LinearLayout rootLayout,
      CardSliderBinding headerInclude, LinearLayout topLayout, RecyclerView topList,
      TextView topTitle, LinearLayout midLayout, RecyclerView midList, TextView midTitle,
      LinearLayout bottomLayout, RecyclerView bottomList, TextView bottomTitle, TextView countTitle,
      LinearLayout footerLayout, RecyclerView footerList, TextView footerTitle,
      LinearLayout sideLayout, LinearLayout bannerLayout, RecyclerView bannerList,
      TextView bannerTitle, TextView bannerSubtitle, SliderView sliderView,
      LinearLayout pageLayout, LinearLayout pageLayoutB, LinearLayout pageLayoutC,
      RecyclerView pageList, TextView pageTitle, LinearLayout pageContainer,
      RecyclerView pageRecycler, TextView pageHeading, SwipeRefreshLayout refreshLayout,
      LinearLayout refreshContent, RecyclerView refreshList, TextView refreshTitle) {
    this.cardSliderLayout = headerInclude;
    this.courseCategoryLayout = topLayout;
    this.courseCategoryRecycler = topList;
    this.courseCategoryView = topTitle;
    this.ebookLayout = midLayout;
    this.ebookRecycler = midList;
    this.ebookView = midTitle;
    this.featuredVideoLayout = bottomLayout;
    this.featuredVideoRecycler = bottomList;
    this.featuredVideoTitle = bottomTitle;
    // countTitle becomes featuredVideoView, the second text of the featured video section.
    this.featuredVideoView = countTitle;
    this.freeVideoLayout = footerLayout;
    this.freeVideoRecycler = footerList;
    this.freeVideoView = footerTitle;
    this.liveCourseLayout = sideLayout;
    this.recordedCourseLayout = bannerLayout;
    this.recordedCourseRecycler = bannerList;
    this.recordedCourseView = bannerTitle;
    // bannerSubtitle becomes recordedTitle, the second text of the recorded course section.
    this.recordedTitle = bannerSubtitle;
    this.slider = sliderView;
    // Three layouts arrive in a row: pageLayout becomes sliderLayout, pageLayoutB slidingLayout
    // and pageLayoutC studyMaterialLayout, so reordering these arguments swaps sections without
    // any compile error.
    this.sliderLayout = pageLayout;
    this.slidingLayout = pageLayoutB;
    this.studyMaterialLayout = pageLayoutC;
    this.studyMaterialRecycler = pageList;
    this.studyMaterialView = pageTitle;
    this.subCourseLayout = pageContainer;
    this.subCourseRecycler = pageRecycler;
    this.subCourseView = pageHeading;
    this.swipeRefresh = refreshLayout;
    this.testSeriesLayout = refreshContent;
    this.testSeriesRecycler = refreshList;
    this.testSeriesView = refreshTitle;
  }

}
