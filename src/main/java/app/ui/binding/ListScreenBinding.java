package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import slider.CardSliderBinding;

import com.smarteist.autoimageslider.SliderView;

/**
 * Plain holder for a screen's views. The root layout argument is accepted but not stored.
 */
public final class ListScreenBinding {

  public final CardSliderBinding headerInclude;

  public final LinearLayout topLayout;

  public final RecyclerView topList;

  public final TextView topTitle;

  public final LinearLayout midLayout;

  public final RecyclerView midList;

  public final TextView midTitle;

  public final LinearLayout bottomLayout;

  public final RecyclerView bottomList;

  public final TextView bottomTitle;

  public final TextView countTitle;

  public final LinearLayout footerLayout;

  public final RecyclerView footerList;

  public final TextView footerTitle;

  public final LinearLayout sideLayout;

  public final LinearLayout bannerLayout;

  public final RecyclerView bannerList;

  public final TextView bannerTitle;

  public final TextView bannerSubtitle;

  public final SliderView sliderView;

  public final LinearLayout pageLayout;

  public final LinearLayout pageLayoutB;

  public final LinearLayout pageLayoutC;

  public final RecyclerView pageList;

  public final TextView pageTitle;

  public final LinearLayout pageContainer;

  public final RecyclerView pageRecycler;

  public final TextView pageHeading;

  public final SwipeRefreshLayout refreshLayout;

  public final LinearLayout refreshContent;

  public final RecyclerView refreshList;

  public final TextView refreshTitle;

  /**
   * Assigns fields in declaration order. The many same-typed neighbours, such as RecyclerView next
   * to TextView, mean a swapped argument still compiles.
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
    this.headerInclude = headerInclude;
    this.topLayout = topLayout;
    this.topList = topList;
    this.topTitle = topTitle;
    this.midLayout = midLayout;
    this.midList = midList;
    this.midTitle = midTitle;
    this.bottomLayout = bottomLayout;
    this.bottomList = bottomList;
    this.bottomTitle = bottomTitle;
    this.countTitle = countTitle;
    this.footerLayout = footerLayout;
    this.footerList = footerList;
    this.footerTitle = footerTitle;
    this.sideLayout = sideLayout;
    this.bannerLayout = bannerLayout;
    this.bannerList = bannerList;
    this.bannerTitle = bannerTitle;
    this.bannerSubtitle = bannerSubtitle;
    this.sliderView = sliderView;
    this.pageLayout = pageLayout;
    this.pageLayoutB = pageLayoutB;
    this.pageLayoutC = pageLayoutC;
    this.pageList = pageList;
    this.pageTitle = pageTitle;
    this.pageContainer = pageContainer;
    this.pageRecycler = pageRecycler;
    this.pageHeading = pageHeading;
    this.refreshLayout = refreshLayout;
    this.refreshContent = refreshContent;
    this.refreshList = refreshList;
    this.refreshTitle = refreshTitle;
  }

}
