package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.smarteist.autoimageslider.SliderView;

import androidx.viewbinding.ViewBindings;

import slider.CardSliderBinding;

/**
 * Holder shared by two layouts: an affiliate dashboard (the first constructor) and the home screen
 * (the second constructor, and inflate).
 */
public final class DashboardBinding {
  public final Object footerCredit;

  public final LinearLayout contentLayout;

  public final View header;

  public final TextView buyButton;

  public final RelativeLayout rootView;

  public final LinearLayout infoText;

  public final View layAffiliate;

  public final View shareLayoutText;

  public final View webCard;

  public final ViewGroup layInfo;

  public final TextView textCardsList;

  public final View videoCardCarryForward;

  /** The layout's root view, which getRoot() returns. */
  private final View layoutRoot;

  // The names the home screens read; each is the same view as the field named in its comment.

  /** Same as layInfo, when it is a RecyclerView (the home tiles grid); else null. */
  public final RecyclerView recyclerContainer;

  /** Same as layAffiliate, when it is a RecyclerView (the home featured-course list); else null. */
  public final RecyclerView shareView;

  /** Same as header, when it is a RecyclerView (the home course list); else null. */
  public final RecyclerView courseRecycler;

  /** Same as infoText on the home screen (the featured-course section); the dashboard's bottom layout. */
  public final View bottomLayout;

  /** Same as textCardsList (the home greeting). */
  public final TextView footerView;

  /** Same as rootView (the home language holder). */
  public final View rootLayout;

  // The second parameter is kept only as bottomLayout.
  public DashboardBinding(RelativeLayout rootView, LinearLayout bottomLayout,
      TextView buyButton, LinearLayout contentLayout,
      ImageView footerCredit, Button header,
      LinearLayout infoText, ImageButton layAffiliate,
      RelativeLayout layInfo, ImageView shareLayoutText,
      Button textCardsList, ImageButton videoCardCarryForward,
      Button webCard) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.contentLayout = contentLayout;
    this.footerCredit = footerCredit;
    this.header = header;
    this.infoText = infoText;
    this.layAffiliate = layAffiliate;
    this.layInfo = layInfo;
    this.shareLayoutText = shareLayoutText;
    this.textCardsList = textCardsList;
    this.videoCardCarryForward = videoCardCarryForward;
    this.webCard = webCard;
    this.layoutRoot = rootView;
    this.bottomLayout = bottomLayout;
    this.recyclerContainer = null;
    this.shareView = null;
    this.courseRecycler = null;
    this.footerView = textCardsList;
    this.rootLayout = rootView;
  }

  // The first parameter is kept only as the root getRoot() returns.
  public DashboardBinding(LinearLayout rootView, CardSliderBinding cardSlider, LinearLayout layoutNoData, RecyclerView rvCallLogsList, TextView imMoreOffers, RelativeLayout layAffiliate, LinearLayout layOffers, RecyclerView rvTest, TextView callLogsHeader, SliderView callLogs, RecyclerView stickyHeadersList, TextView recyclerView, TextView affiliate) {
    this.footerCredit = cardSlider;
    this.contentLayout = layoutNoData;
    this.header = rvCallLogsList;
    this.buyButton = imMoreOffers;
    this.rootView = layAffiliate;
    this.infoText = layOffers;
    this.layAffiliate = rvTest;
    this.shareLayoutText = callLogsHeader;
    this.webCard = callLogs;
    this.layInfo = stickyHeadersList;
    this.textCardsList = recyclerView;
    this.videoCardCarryForward = affiliate;
    this.layoutRoot = rootView;
    this.bottomLayout = layOffers;
    this.recyclerContainer = stickyHeadersList;
    this.shareView = rvTest;
    this.courseRecycler = rvCallLogsList;
    this.footerView = recyclerView;
    this.rootLayout = layAffiliate;
  }

  /** The layout's root view. */
  public View getRoot() {
    return layoutRoot;
  }

  /**
   * Inflates the home screen layout and binds it with the second constructor. The layout has no
   * view for videoCardCarryForward, which stays null.
   */
  public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.card_slider_layout;
      final View cardSlider = ViewBindings.findChildViewById(root, id);
      if (cardSlider == null) break missingId;
      id = R.id.course_layout;
      final LinearLayout courseLayout = ViewBindings.findChildViewById(root, id);
      if (courseLayout == null) break missingId;
      id = R.id.course_recycler;
      final RecyclerView courseRecycler = ViewBindings.findChildViewById(root, id);
      if (courseRecycler == null) break missingId;
      id = R.id.course_title;
      final TextView courseTitle = ViewBindings.findChildViewById(root, id);
      if (courseTitle == null) break missingId;
      id = R.id.language_holder;
      final RelativeLayout languageHolder = ViewBindings.findChildViewById(root, id);
      if (languageHolder == null) break missingId;
      id = R.id.featured_course_layout;
      final LinearLayout featuredLayout = ViewBindings.findChildViewById(root, id);
      if (featuredLayout == null) break missingId;
      id = R.id.featured_course_recycler;
      final RecyclerView featuredRecycler = ViewBindings.findChildViewById(root, id);
      if (featuredRecycler == null) break missingId;
      id = R.id.featured_course_title;
      final TextView featuredTitle = ViewBindings.findChildViewById(root, id);
      if (featuredTitle == null) break missingId;
      id = R.id.slider;
      final SliderView slider = ViewBindings.findChildViewById(root, id);
      if (slider == null) break missingId;
      id = R.id.tiles_recycler;
      final RecyclerView tilesRecycler = ViewBindings.findChildViewById(root, id);
      if (tilesRecycler == null) break missingId;
      id = R.id.usernamemain;
      final TextView userName = ViewBindings.findChildViewById(root, id);
      if (userName == null) break missingId;
      return new DashboardBinding((LinearLayout) root, CardSliderBinding.bind(cardSlider), courseLayout,
          courseRecycler, courseTitle, languageHolder, featuredLayout, featuredRecycler, featuredTitle,
          slider, tilesRecycler, userName, null);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
