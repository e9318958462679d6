/*
 * Holds the views of product-style list items in one of four shapes, with layoutType 0, 1, 2 or 4.
 * bindShareItem, bindPriceItem and bindShareView find the required children of an inflated
 * LinearLayout item by ID and build layoutTypes 1, 2 and 4. Each throws NullPointerException
 * naming the first child not found. One field holds different widgets, bindings or models
 * depending on the shape, so every field is declared Object and callers cast according to
 * layoutType. priceView is the shared title slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bharticoncept.R;

import layouts.FolderCourseLayoutBinding;
import lists.ListModel;
import androidx.viewbinding.ViewBindings;

public final class ProductItemBinding {

  // tells which of the layouts below this holder was built for
  public final int layoutType;

  /**
   * Every constructor takes a LinearLayout here, so the cast in getLinearLayout() cannot fail.
   */
  public final Object view_item;

  public final Object buyButton;

  public final Object iconView;

  /**
   * The factory methods pass the item root here as well, so in layoutTypes 1, 2 and 4 it is the
   * same object as view_item.
   */
  public final Object contentLayout;

  public final Object nameView;

  /**
   * Null in layoutType 4; check for null before using it.
   */
  public final Object actionLayout;

  public final Object shareLayout;

  public final Object mrpView;

  public final Object subtitleView;

  public final Object viewDemoButton;

  /** The title the test-series lists set; the same view as nameView except in layoutType 4. */
  public final Object priceView;

  /**
   * layoutType 2, built by bindPriceItem.
   */
  public ProductItemBinding(LinearLayout view_item, TextView nameView, ImageView iconView, TextView mrpView,
      LinearLayout contentLayout, TextView subtitleView, LinearLayout actionLayout, TextView buyButton,
      TextView shareLayout, TextView viewDemoButton) {
    layoutType = 2;
    this.view_item = view_item;
    this.nameView = nameView;
    this.iconView = iconView;
    this.mrpView = mrpView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.actionLayout = actionLayout;
    this.buyButton = buyButton;
    this.shareLayout = shareLayout;
    this.viewDemoButton = viewDemoButton;
    // priceView aliases nameView, which in this shape holds the buy text view.
    this.priceView = this.nameView;
  }

  /**
   * Binds a share item and produces layoutType 1; the nested lookups stop at the first missing
   * child.
   */
  public static ProductItemBinding bindShareItem(View view) {
    // missingId is set before each lookup, so the error names the child that failed; with buy
    // absent, it names buy.
    int missingId = R.id.buy;
    Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
    if (buy != null) {
      missingId = com.razorpay.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
      if (image != null) {
        // Cast as soon as image is found, so a root that is not a LinearLayout throws
        // ClassCastException before name and the later children are checked.
        LinearLayout rootLayout = (LinearLayout) view;
        missingId = R.id.name;
        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (name != null) {
          missingId = R.id.share;
          ImageButton share = (ImageButton) ViewBindings.findChildViewById(view, R.id.share);
          if (share != null) {
            missingId = R.id.share_layout;
            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
            if (shareLayout != null) {
              missingId = R.id.share_tv;
              TextView shareText = (TextView) ViewBindings.findChildViewById(view, R.id.share_tv);
              if (shareText != null) {
                missingId = R.id.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                if (subtitle != null) {
                  missingId = R.id.view_demo;
                  Button viewDemo = (Button) ViewBindings.findChildViewById(view, R.id.view_demo);
                  if (viewDemo != null) {
                    // rootLayout is passed twice, as view_item and contentLayout; the share
                    // ImageButton becomes actionLayout and shareText becomes mrpView.
                    return new ProductItemBinding(rootLayout, buy, image, rootLayout, name, share, shareLayout,
                        shareText, subtitle, viewDemo);
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Binds a price item and produces layoutType 2; the lookups stop at the first missing child.
   */
  public static ProductItemBinding bindPriceItem(View view) {
    int missingId = R.id.buy;
    TextView buy = (TextView) ViewBindings.findChildViewById(view, R.id.buy);
    if (buy != null) {
      missingId = com.razorpay.R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.icon);
      if (icon != null) {
        missingId = R.id.mrp;
        TextView mrp = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
        if (mrp != null) {
          // Cast only after buy, icon and mrp have been found.
          LinearLayout rootLayout = (LinearLayout) view;
          missingId = R.id.price;
          TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
          if (price != null) {
            missingId = R.id.price_layout;
            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
            if (priceLayout != null) {
              missingId = com.razorpay.R.id.title;
              TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
              if (title != null) {
                missingId = R.id.view;
                TextView viewText = (TextView) ViewBindings.findChildViewById(view, R.id.view);
                if (viewText != null) {
                  missingId = R.id.view_demo;
                  TextView viewDemo = (TextView) ViewBindings.findChildViewById(view, R.id.view_demo);
                  if (viewDemo != null) {
                    // Arguments map by position: buy becomes nameView, and so priceView; price
                    // becomes subtitleView, priceLayout actionLayout, title buyButton and viewText
                    // shareLayout.
                    return new ProductItemBinding(rootLayout, buy, icon, mrp, rootLayout, price, priceLayout,
                        title, viewText, viewDemo);
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Each branch returns the same cast of view_item, so layoutType does not affect the result.
   */
  public final LinearLayout getLinearLayout() {
    switch (layoutType) {
      case 0:
        return (LinearLayout) view_item;
      case 1:
        return (LinearLayout) view_item;
      default:
        return (LinearLayout) view_item;
    }
  }

  /**
   * layoutType 1, built by bindShareItem: actionLayout holds the share ImageButton and shareLayout
   * holds its LinearLayout row.
   */
  public ProductItemBinding(LinearLayout view_item, Button buyButton, ImageView iconView, LinearLayout contentLayout,
      TextView nameView, ImageButton actionLayout, LinearLayout shareLayout, TextView mrpView,
      TextView subtitleView, Button viewDemoButton) {
    layoutType = 1;
    this.view_item = view_item;
    this.buyButton = buyButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.actionLayout = actionLayout;
    this.shareLayout = shareLayout;
    this.mrpView = mrpView;
    this.subtitleView = subtitleView;
    this.viewDemoButton = viewDemoButton;
    this.priceView = this.nameView;
  }

  /**
   * layoutType 0: iconView holds a ListModel, actionLayout a RecyclerView, shareLayout a
   * SwipeRefreshLayout and viewDemoButton a FolderCourseLayoutBinding, which is why the fields are
   * typed Object.
   */
  public ProductItemBinding(LinearLayout view_item, LinearLayout contentLayout, TextView nameView, TextView mrpView,
      TextView subtitleView, ListModel iconView, RecyclerView actionLayout, SwipeRefreshLayout shareLayout,
      TextView buyButton, FolderCourseLayoutBinding viewDemoButton) {
    layoutType = 0;
    this.view_item = view_item;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.mrpView = mrpView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.actionLayout = actionLayout;
    this.shareLayout = shareLayout;
    this.buyButton = buyButton;
    this.viewDemoButton = viewDemoButton;
    this.priceView = this.nameView;
  }

  /**
   * layoutType 4, for element_test_series: the title is priceView, the counts line is mrpView,
   * the clickable row (layout) is shareLayout and the share row (share_layout) is subtitleView;
   * nameView is the view_demo button and viewDemoButton (and buyButton) the buy button, as the
   * test-series adapters use them. Throws naming the first missing child.
   */
  public static ProductItemBinding bindShareView(View view) {
    // missingId is advanced before each lookup; image is checked first, so when several children
    // are missing the error names image.
    int missingId = com.razorpay.R.id.image;
    ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
    if (image != null) {
      missingId = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
      if (name != null) {
        missingId = R.id.subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
        if (subtitle != null) {
          missingId = R.id.layout;
          LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
          if (layout != null) {
            missingId = R.id.share_layout;
            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share_layout);
            if (shareLayout != null) {
              missingId = R.id.buy;
              Button buy = (Button) ViewBindings.findChildViewById(view, R.id.buy);
              if (buy != null) {
                missingId = R.id.view_demo;
                Button viewDemo = (Button) ViewBindings.findChildViewById(view, R.id.view_demo);
                if (viewDemo != null) {
                  // The root is cast only here, after all seven children were found, so a wrong
                  // root type shows up as ClassCastException rather than the missing-view error.
                  return new ProductItemBinding((LinearLayout) view, image, name, subtitle, shareLayout,
                      layout, viewDemo, buy);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Private, so bindShareView is the only way to build layoutType 4.
   */
  private ProductItemBinding(LinearLayout view_item, ImageView iconView, TextView priceView,
      TextView mrpView, LinearLayout subtitleView, LinearLayout shareLayout, Button nameView,
      Button viewDemoButton) {
    layoutType = 4;
    this.view_item = view_item;
    this.iconView = iconView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.mrpView = mrpView;
    this.subtitleView = subtitleView;
    this.shareLayout = shareLayout;
    // buyButton and viewDemoButton refer to the same buy Button.
    this.buyButton = viewDemoButton;
    this.viewDemoButton = viewDemoButton;
    // contentLayout is the item root itself, matching what the other factory methods pass.
    this.contentLayout = view_item;
    // This shape has no action layout, so actionLayout is null and readers must check for it.
    this.actionLayout = null;
  }
}
