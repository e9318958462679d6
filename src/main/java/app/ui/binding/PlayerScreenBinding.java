/*
 * Holds the views of a course detail screen in one of two shapes. The first constructor takes a
 * card slider binding and several RecyclerViews. The second takes the buttons, texts and video
 * player of the detail layout, and bind() fills it by finding sixteen children of an inflated
 * RelativeLayout root by ID. The two shapes store different widget types under the same names, so
 * several fields are declared as ViewGroup, View or Object. Both constructors point the same alias
 * fields at their main fields, so screens can read either set of names.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bharticoncept.R;

import slider.CardSliderBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

public final class PlayerScreenBinding {

  /**
   * A LinearLayout from the first constructor, or the details RelativeLayout from the second.
   */
  public final ViewGroup mainLayout;

  /**
   * Typed Object because the first constructor stores a CardSliderBinding here and the second a
   * RelativeLayout; emptyView gives a View in both cases.
   */
  public final Object profileLayout;

  public final RecyclerView playerRecycler;

  public final TextView exoSpeed;

  public final ViewGroup viewPlayer;

  /**
   * A RecyclerView in the first shape and the buy-now Button when built by bind().
   */
  public final View exoQuality;

  public final TextView heading;

  public final RelativeLayout container;

  public final NestedScrollView videoViewNest;

  public final FrameLayout mediaContent;

  /**
   * A SliderView in the first shape; in the second it is the featured discounts button, which
   * dividerView also names.
   */
  public final View mediaBtn;

  public final TextView insText;

  /**
   * A RecyclerView in the first shape and the play ImageButton in the second, matching infoView.
   */
  public final View profileImage;

  public final ViewGroup videoView;

  public final TextView pdfText;

  public final TextView view;

  public final View watermark;

  // The names the course detail screen reads; each is the same view as the field named in its
  // comment.

  /** Same as heading (the course name). */
  public final TextView statusView;

  /** Same as exoSpeed (the course description). */
  public final TextView courseDetailDescription;

  /** Same as view (the price). */
  public final TextView priceView;

  /** Same as pdfText (the struck-through MRP). */
  public final TextView mrpView;

  /** Same as insText (the discount label). */
  public final TextView discountView;

  /** Same as mediaBtn (the button that reloads the featured discounts). */
  public final View dividerView;

  /** Same as profileLayout, or the root of its card slider (the thumbnail shown without a demo video). */
  public final View emptyView;

  /** Same as profileImage (the play button over the YouTube player). */
  public final View infoView;

  /**
   * First shape: viewPlayer, exoQuality, profileImage and videoView are all RecyclerViews here,
   * and mediaBtn is a SliderView.
   */
  public PlayerScreenBinding(LinearLayout mainLayout, CardSliderBinding profileLayout,
      RecyclerView playerRecycler, TextView exoSpeed, RecyclerView viewPlayer, RecyclerView exoQuality,
      TextView heading, RelativeLayout container, NestedScrollView videoViewNest, FrameLayout mediaContent,
      SliderView mediaBtn, TextView insText, RecyclerView profileImage, RecyclerView videoView,
      TextView pdfText, TextView view, TextView watermark) {
    // Runs first and calls getRoot() on profileLayout, so a null slider binding throws
    // NullPointerException before any field is set.
    this.emptyView = profileLayout.getRoot();
    this.mainLayout = mainLayout;
    this.profileLayout = profileLayout;
    this.playerRecycler = playerRecycler;
    this.exoSpeed = exoSpeed;
    this.viewPlayer = viewPlayer;
    this.exoQuality = exoQuality;
    this.heading = heading;
    this.container = container;
    this.videoViewNest = videoViewNest;
    this.mediaContent = mediaContent;
    this.mediaBtn = mediaBtn;
    this.insText = insText;
    this.profileImage = profileImage;
    this.videoView = videoView;
    this.pdfText = pdfText;
    this.view = view;
    this.watermark = watermark;
    this.statusView = this.heading;
    this.courseDetailDescription = this.exoSpeed;
    this.priceView = this.view;
    this.mrpView = this.pdfText;
    this.discountView = this.insText;
    this.dividerView = this.mediaBtn;
    this.infoView = this.profileImage;
  }

  /**
   * Second shape, used by bind(): videoView is an ExoPlayer PlayerView and watermark is the
   * thumbnail ImageView.
   */
  public PlayerScreenBinding(RelativeLayout container, RelativeLayout mainLayout, Button exoQuality,
      TextView exoSpeed, TextView heading, TextView insText, Button mediaBtn, FrameLayout mediaContent,
      TextView pdfText, RecyclerView playerRecycler, ImageButton profileImage, RelativeLayout profileLayout,
      PlayerView videoView, NestedScrollView videoViewNest, ImageView watermark, TextView view,
      RelativeLayout viewPlayer) {
    // Here emptyView is the thumbnail RelativeLayout itself, the same object as profileLayout.
    this.emptyView = profileLayout;
    this.container = container;
    this.mainLayout = mainLayout;
    this.exoQuality = exoQuality;
    this.exoSpeed = exoSpeed;
    this.heading = heading;
    this.insText = insText;
    this.mediaBtn = mediaBtn;
    this.mediaContent = mediaContent;
    this.pdfText = pdfText;
    this.playerRecycler = playerRecycler;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.videoView = videoView;
    this.videoViewNest = videoViewNest;
    this.watermark = watermark;
    this.view = view;
    this.viewPlayer = viewPlayer;
    this.statusView = this.heading;
    this.courseDetailDescription = this.exoSpeed;
    this.priceView = this.view;
    this.mrpView = this.pdfText;
    this.discountView = this.insText;
    this.dividerView = this.mediaBtn;
    this.infoView = this.profileImage;
  }

  /** Binds folder_new_course_detail_fragment_layout with the second constructor. */
  public static PlayerScreenBinding bind(View root) {
    // id always holds the ID of the lookup just tried, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw; the label and the
    // later String local share a name without clashing, because labels have their own namespace.
    missingId: {
      // findChildViewById is generic, so each result is assigned without a cast; the order of the
      // lookups decides which ID the error reports when several views are missing.
      id = R.id.details_layout;
      final RelativeLayout detailsLayout = ViewBindings.findChildViewById(root, id);
      if (detailsLayout == null) break missingId;
      id = R.id.buy_now_button;
      final Button buyNow = ViewBindings.findChildViewById(root, id);
      if (buyNow == null) break missingId;
      id = R.id.course_detail_description;
      final TextView description = ViewBindings.findChildViewById(root, id);
      if (description == null) break missingId;
      id = R.id.course_name;
      final TextView courseName = ViewBindings.findChildViewById(root, id);
      if (courseName == null) break missingId;
      id = R.id.discount_text;
      final TextView discount = ViewBindings.findChildViewById(root, id);
      if (discount == null) break missingId;
      id = R.id.featured_discounts_button;
      final Button featuredDiscounts = ViewBindings.findChildViewById(root, id);
      if (featuredDiscounts == null) break missingId;
      id = R.id.media_content;
      final FrameLayout mediaContent = ViewBindings.findChildViewById(root, id);
      if (mediaContent == null) break missingId;
      id = R.id.mrp_text;
      final TextView mrp = ViewBindings.findChildViewById(root, id);
      if (mrp == null) break missingId;
      id = R.id.featured_discounts_recycler;
      final RecyclerView discountsRecycler = ViewBindings.findChildViewById(root, id);
      if (discountsRecycler == null) break missingId;
      id = R.id.play_button;
      final ImageButton playButton = ViewBindings.findChildViewById(root, id);
      if (playButton == null) break missingId;
      id = R.id.thumbnail_layout;
      final RelativeLayout thumbnailLayout = ViewBindings.findChildViewById(root, id);
      if (thumbnailLayout == null) break missingId;
      id = R.id.player_view;
      final PlayerView playerView = ViewBindings.findChildViewById(root, id);
      if (playerView == null) break missingId;
      id = R.id.details_scroll;
      final NestedScrollView scroll = ViewBindings.findChildViewById(root, id);
      if (scroll == null) break missingId;
      id = R.id.thumbnail;
      final ImageView thumbnail = ViewBindings.findChildViewById(root, id);
      if (thumbnail == null) break missingId;
      id = R.id.price_text;
      final TextView price = ViewBindings.findChildViewById(root, id);
      if (price == null) break missingId;
      id = R.id.exo_player_layout;
      final RelativeLayout exoPlayerLayout = ViewBindings.findChildViewById(root, id);
      if (exoPlayerLayout == null) break missingId;
      // The root is cast only after every child is found. Arguments map by position: buyNow
      // becomes exoQuality, description exoSpeed, courseName heading, discount insText, mrp
      // pdfText, price view and thumbnail watermark.
      return new PlayerScreenBinding((RelativeLayout) root, detailsLayout, buyNow, description,
          courseName, discount, featuredDiscounts, mediaContent, mrp, discountsRecycler, playButton,
          thumbnailLayout, playerView, scroll, thumbnail, price, exoPlayerLayout);
    }
    // Reached only through a break; the resource name of the missing ID forms the exception
    // message.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
