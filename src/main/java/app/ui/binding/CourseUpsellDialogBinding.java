/*
 * Holds the views of several different dialog layouts in one class. Each constructor takes one
 * layout's views, stores them in shared generic fields and records a variant number, and the same
 * views are also exposed under the names the screens read. inflate builds the upsell layout as
 * variant 2, and bind builds the password layout as variant 3. The root accessors cast the stored
 * root to the type a screen expects, so a caller must ask for the type its own variant really has.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bharticoncept.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import layouts.FolderCourseLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseUpsellDialogBinding {

  // Which layout this holder was built for; picks the root the accessors return.
  public final int variant;

  public final ViewGroup rootView;

  public final Object header;

  public final View upSellRecycler;

  /**
   * Object because variant 1 stores a FolderCourseLayoutBinding here instead of a view, so callers
   * must cast according to the variant.
   */
  public final Object proceed;

  public final View finalPrice;

  // The names the screens read; each is the same view as the field named in its comment.

  /** Same as upSellRecycler. */
  public final View headerView;

  /** Same as header. */
  public final Object priceContainer;

  /** Same as proceed. */
  public final Object proceedButton;

  /** Same as finalPrice. */
  public final View finalPriceView;

  /** Same as finalPrice. */
  public final View totalPrice;

  /** Same as rootView. */
  public final ViewGroup rootLayout;

  /**
   * General constructor for callers that pass the variant themselves. Here header must be a
   * ViewGroup, unlike in the Object-typed general constructor further down.
   */
  public CourseUpsellDialogBinding(final ViewGroup rootView, final ViewGroup header,
      final View upSellRecycler, final View proceed, final TextView finalPrice, final int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.header = header;
    this.upSellRecycler = upSellRecycler;
    this.proceed = proceed;
    this.finalPrice = finalPrice;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /**
   * Inflates course_upsell_dialog_layout with no parent, so the root gets no layout params from a
   * container until the dialog attaches it.
   */
  public static CourseUpsellDialogBinding inflate(final LayoutInflater inflater) {
    final View root = inflater.inflate(R.layout.course_upsell_dialog_layout, null, false);
      // id always holds the last id looked up, so when a lookup returns null the error below names
      // exactly that view. The lookups run final_price, header, proceed, then up_sell_recycler.
      int id = R.id.final_price;
      final TextView finalPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (finalPrice != null) {
        id = R.id.header;
        final FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (header != null) {
          id = R.id.proceed;
          final Button proceed = (Button) ViewBindings.findChildViewById(root, id);
          if (proceed != null) {
            id = R.id.up_sell_recycler;
            final RecyclerView upSellRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (upSellRecycler != null) {

              // These five argument types select the RelativeLayout constructor, which fixes
              // variant 2. The root cast throws if the layout's top element is not a
              // RelativeLayout.
              return new CourseUpsellDialogBinding(
                  (RelativeLayout) root,
                  finalPrice,
                  header,
                  proceed,
                  upSellRecycler
              );
            }
          }
        }
      }
      // Reached only when a lookup found nothing. For example, if header is absent, id is still
      // R.id.header and the message ends with that resource name.
      final String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds test_password_dialog_layout as variant 3: header holds the password field and proceed
   * the submit button.
   */
  public static CourseUpsellDialogBinding bind(final View root) {
    // Lookups run password, then submit; id tracks the last one tried, as in inflate.
    int id = R.id.password;
    final EditText password = (EditText) ViewBindings.findChildViewById(root, id);
    if (password != null) {
      id = R.id.submit;
      final Button submit = (Button) ViewBindings.findChildViewById(root, id);
      if (submit != null) {
        // Selects the Object-typed general constructor. The password field goes into both header
        // and upSellRecycler, so priceContainer and headerView both return it, while finalPrice,
        // finalPriceView and totalPrice stay null for this variant.
        return new CourseUpsellDialogBinding((LinearLayout) root, (Object) password, password, null,
            (Object) submit, 3);
      }
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every branch casts rootView to LinearLayout. That suits variants 3, 5, 6 and 7, whose roots
   * are LinearLayouts, and throws ClassCastException for the RelativeLayout roots of variants 1
   * and 2.
   */
  public final LinearLayout getLinearRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Variants 6 and 7 keep their RelativeLayout in header and a LinearLayout in rootView, so those
   * cases return header. Variants 1 and 2 and the default return rootView cast to RelativeLayout.
   */
  public final RelativeLayout getRelativeRoot() {
    switch (variant) {
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      case 6:
        return (RelativeLayout) header;
      case 7:
        return (RelativeLayout) header;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Only a CardView root passes this cast. No typed constructor or factory here produces one, so
   * this needs an instance made through a general constructor with a CardView root.
   */
  public final CardView getCardRoot() {
    switch (variant) {
      case 4:
        return (CardView) rootView;
      case 8:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Second general constructor, told apart from the first by the TextView in second position;
   * header, upSellRecycler and proceed accept any view.
   */
  public CourseUpsellDialogBinding(final ViewGroup rootView, final TextView finalPrice,
      final View header, final View upSellRecycler, final View proceed, final int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.finalPrice = finalPrice;
    this.header = header;
    this.upSellRecycler = upSellRecycler;
    this.proceed = proceed;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /**
   * Lets header and proceed hold any Object. This is the constructor that bind's Object casts
   * select.
   */
  public CourseUpsellDialogBinding(final ViewGroup rootView, final Object header,
      final View upSellRecycler, final TextView finalPrice, final Object proceed, final int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.header = header;
    this.upSellRecycler = upSellRecycler;
    this.finalPrice = finalPrice;
    this.proceed = proceed;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /**
   * Variant 5: a SwitchCompat sits in the finalPrice slot, so finalPriceView and totalPrice return
   * that switch rather than a text view.
   */
  public CourseUpsellDialogBinding(final LinearLayout rootView, final LinearLayout header,
      final SwitchCompat finalPrice, final LinearLayout proceed, final RecyclerView upSellRecycler) {
    this.variant = 5;
    this.rootView = rootView;
    this.header = header;
    this.finalPrice = finalPrice;
    this.proceed = proceed;
    this.upSellRecycler = upSellRecycler;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /**
   * Variant 1: proceed holds a FolderCourseLayoutBinding and header a CircularProgressBar, so
   * proceedButton is not a view for this variant.
   */
  public CourseUpsellDialogBinding(final RelativeLayout rootView, final CircularProgressBar header,
      final TextView finalPrice, final RelativeLayout upSellRecycler,
      final FolderCourseLayoutBinding proceed) {
    this.variant = 1;
    this.rootView = rootView;
    this.header = header;
    this.finalPrice = finalPrice;
    this.upSellRecycler = upSellRecycler;
    this.proceed = proceed;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /**
   * Variant 7: the RelativeLayout comes first as header and the LinearLayout root comes third.
   * getRoot and getRelativeRoot return header for this variant.
   */
  public CourseUpsellDialogBinding(final RelativeLayout header, final ImageView proceed,
      final LinearLayout rootView, final TextView finalPrice, final RecyclerView upSellRecycler) {
    this.variant = 7;
    this.header = header;
    this.proceed = proceed;
    this.rootView = rootView;
    this.finalPrice = finalPrice;
    this.upSellRecycler = upSellRecycler;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /**
   * Variant 2, the shape inflate produces: a RelativeLayout root, the price text, a FrameLayout
   * header, the proceed button and the upsell list.
   */
  public CourseUpsellDialogBinding(final RelativeLayout rootView, final TextView finalPrice,
      final FrameLayout header, final Button proceed, final RecyclerView upSellRecycler) {
    this.variant = 2;
    this.rootView = rootView;
    this.finalPrice = finalPrice;
    this.header = header;
    this.proceed = proceed;
    this.upSellRecycler = upSellRecycler;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /**
   * Variant 6: a NestedScrollView fills finalPrice and a SwipeRefreshLayout fills proceed. As in
   * variant 7, its RelativeLayout is kept in header.
   */
  public CourseUpsellDialogBinding(final RelativeLayout header, final NestedScrollView finalPrice,
      final LinearLayout rootView, final SwipeRefreshLayout proceed,
      final RecyclerView upSellRecycler) {
    this.variant = 6;
    this.header = header;
    this.finalPrice = finalPrice;
    this.rootView = rootView;
    this.proceed = proceed;
    this.upSellRecycler = upSellRecycler;
    this.headerView = this.upSellRecycler;
    this.priceContainer = this.header;
    this.proceedButton = this.proceed;
    this.finalPriceView = this.finalPrice;
    this.totalPrice = this.finalPrice;
    this.rootLayout = this.rootView;
  }

  /** The layout's root: header for variants 6 and 7 (as getRelativeRoot), else rootView. */
  public final View getRoot() {
    // The cast of header to View holds for 6 and 7 because their constructors take a
    // RelativeLayout in that slot.
    switch (variant) {
      case 6:
      case 7:
        return (View) header;
      default:
        return rootView;
    }
  }
}
