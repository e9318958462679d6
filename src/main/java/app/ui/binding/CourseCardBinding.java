/*
 * Serves two roles, chosen by the constructor. It is either a view holder for three card layouts,
 * filled by bind, inflate and the view constructors, or a chart transformer between data values
 * and screen pixels, built from a ViewPortHandler. As a transformer it chains three matrices: the
 * value matrix in rootLayout set by updateMatrix, the viewport's touch matrix, and the offset
 * matrix in surfaceTransform set by resetMatrix. mapPoint and mapRect2 apply them in that order,
 * and mapPointInto applies their inverses in reverse, so pixels turn back into values. Both point
 * methods write through the two-element mapBuffer, so each call overwrites what the last one left
 * there.
 */
package app.ui.binding;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bharticoncept.R;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;
import androidx.viewbinding.ViewBindings;

// Fields are shared by several layouts and a value-to-pixel point transformer;
// `type` tells which one an instance holds.
public class CourseCardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * 3 for the transformer, 1 for the card bound by bind, 0 for the layout from inflate and 2 for
   * the remaining view constructor; it decides how each Object field below must be cast.
   */
  public final int type;

  /**
   * In the view types this is the root view; in type 3 it is the value matrix that updateMatrix
   * rebuilds and that the mapping methods apply first, or undo last.
   */
  public Object rootLayout;

  /**
   * In type 3 this is the offset matrix set by resetMatrix, applied last on the way to pixels and
   * undone first on the way back.
   */
  public Object surfaceTransform;

  /**
   * In type 3 this is the ViewPortHandler whose content rectangle sizes the matrices and whose
   * touch matrix sits between the other two.
   */
  public Object viewport;

  public Object comboBookImage;

  public Object comboBookPrice;

  public Object comboBookTitle;

  /**
   * In type 3 this is a scratch Matrix that invertMapPoints resets and then fills with each
   * inverse in turn.
   */
  public Object inverseMapRoot;

  public Object comboBookPriceImage;

  /**
   * In type 3 this is a two-element {x, y} array that mapPoint and mapPointInto write into and
   * read back from.
   */
  public Object mapBuffer;

  public Object header;

  public Object comboBookSkip;

  // The names the screens read for the views of the three layouts; aliasViews() sets each to the
  // field named in its comment.

  /** Same as comboBookImage. */
  public Object scaleBuffer;

  /** Same as comboBookImage. */
  public Object image;

  /** Same as mapBuffer. */
  public Object pointArray;

  /** Same as mapBuffer. */
  public Object primaryButton;

  /** Same as inverseMapRoot. */
  public Object inverseMatrix;

  /** Same as comboBookSkip. */
  public Object tempMatrix;

  /** Same as comboBookSkip. */
  public Object secondaryButton;

  /** Same as comboBookSkip. */
  public Object actionButton;

  /** Same as header. */
  public Object pixelMatrix;

  /** Same as comboBookTitle. */
  public Object transformBuffer;

  /** Same as comboBookTitle. */
  public Object takePhotoButtonRef;

  /** Same as comboBookTitle. */
  public Object title;

  /** Same as comboBookPrice. */
  public Object pointBuffer;

  /** Same as comboBookPrice. */
  public Object price;

  /** Same as comboBookPriceImage. */
  public Object offsetBuffer;

  /** Same as comboBookPriceImage. */
  public Object discountIcon;

  /** Same as viewport. */
  public Object discountPrice;

  /**
   * Builds the transformer (type 3). The matrices start as identity, so mapping returns points
   * unchanged until resetMatrix and updateMatrix have run. aliasViews is not called here, so every
   * alias field stays null.
   */
  public CourseCardBinding(ViewPortHandler viewport) {
    type = 3;
    rootLayout = new Matrix();
    surfaceTransform = new Matrix();
    comboBookPrice = new float[1];
    comboBookTitle = new float[1];
    comboBookImage = new float[1];
    comboBookPriceImage = new float[1];
    inverseMapRoot = new Matrix();
    mapBuffer = new float[2];
    comboBookSkip = new Matrix();
    header = new Matrix();
    this.viewport = viewport;
  }

  /**
   * Binds an already inflated card whose root must be a CardView; each required child is looked up
   * in turn, and the first one missing leaves the labelled block, so only that id is reported.
   */
  public static CourseCardBinding bind(View rootView) {
    int id;
    // id always holds the last id looked up, which is the one that failed when the block is left
    // early.
    missingId: {
      id = R.id.buy;
      Button buy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException rather than with the
      // missing-view exception.
      CardView card = (CardView) rootView;

      id = com.razorpay.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = com.razorpay.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_course;
      Button viewCourse = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      id = R.id.view_demo;
      Button viewDemo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewDemo == null) {
        break missingId;
      }

      id = R.id.view_detail;
      Button viewDetail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The root is passed twice, so rootLayout and comboBookPrice end up as the same CardView.
      return new CourseCardBinding(card, buy, card, image, share, shareLayout, shareText, title,
          viewCourse, viewDemo, viewDetail);
    }
    // Turns the numeric id into its package:type/name form for the message; this is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates course_e_book_layout without a parent and binds it the same way as bind, producing a
   * type 0 instance; the root must be a RelativeLayout.
   */
  public static CourseCardBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.course_e_book_layout, null, false);
    int id;
    missingId: {
      id = R.id.comboBookHeading;
      TextView comboBookHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comboBookHeading == null) {
        break missingId;
      }

      id = R.id.comboBookImage;
      ImageView comboBookImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (comboBookImage == null) {
        break missingId;
      }

      id = R.id.comboBookOfferPrice;
      TextView comboBookOfferPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comboBookOfferPrice == null) {
        break missingId;
      }

      id = R.id.comboBookPrice;
      TextView comboBookPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comboBookPrice == null) {
        break missingId;
      }

      id = R.id.comboBookPriceImage;
      ImageView comboBookPriceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (comboBookPriceImage == null) {
        break missingId;
      }

      id = R.id.comboBookPriceImage2;
      ImageView comboBookPriceImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (comboBookPriceImage2 == null) {
        break missingId;
      }

      id = R.id.comboBookProceed;
      Button comboBookProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (comboBookProceed == null) {
        break missingId;
      }

      id = R.id.comboBookSkip;
      Button comboBookSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (comboBookSkip == null) {
        break missingId;
      }

      id = R.id.comboBookTitle;
      TextView comboBookTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comboBookTitle == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new CourseCardBinding((RelativeLayout) rootView, comboBookHeading, comboBookImage,
          comboBookOfferPrice, comboBookPrice, comboBookPriceImage, comboBookPriceImage2,
          comboBookProceed, comboBookSkip, comboBookTitle, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Value to pixel: the pair is mapped in place through mapPoints2, then copied into a pooled
   * MPPointD from MPPointD.getInstance.
   */
  public final MPPointD mapPoint(float x, float y) {
    float[] buffer = (float[]) mapBuffer;
    buffer[0] = x;
    buffer[1] = y;

    mapPoints2(buffer);
    return MPPointD.getInstance(buffer[0], buffer[1]);
  }

  /**
   * Both branches return rootLayout; in type 3 that field holds a Matrix, so the cast throws
   * ClassCastException.
   */
  public final View getRoot() {
    switch (type) {
      case 0:
        return (View) rootLayout;
      default:
        return (View) rootLayout;
    }
  }

  /**
   * Takes a pooled point at (0, 0) and fills it through mapPointInto, so the result is the
   * pixel-to-value mapping, not the one mapPoint gives.
   */
  public final MPPointD mapPointCopy(float x, float y) {
    MPPointD ret = MPPointD.getInstance(0.0, 0.0);
    mapPointInto(x, y, ret);
    return ret;
  }

  /**
   * Pixel to value: the pair goes through invertMapPoints and the result is written into out,
   * while mapBuffer keeps a copy too.
   */
  public final void mapPointInto(float x, float y, MPPointD out) {
    float[] buffer = (float[]) mapBuffer;
    buffer[0] = x;
    buffer[1] = y;

    invertMapPoints(buffer);
    out.x = buffer[0];
    out.y = buffer[1];
  }

  /**
   * Undoes mapPoints2 by applying the inverses in reverse order: offset, then touch, then value.
   * Any other order would mix the translation of one step with the scale of another.
   */
  public final void invertMapPoints(float[] pts) {
    Matrix inverse = (Matrix) inverseMapRoot;
    inverse.reset();

    ((Matrix) surfaceTransform).invert(inverse);
    inverse.mapPoints(pts);

    ((ViewPortHandler) viewport).getMatrixTouch().invert(inverse);
    inverse.mapPoints(pts);

    ((Matrix) rootLayout).invert(inverse);
    inverse.mapPoints(pts);
  }

  /**
   * Maps the x, y pairs in pts in place: value matrix first, then touch matrix, then offset.
   */
  public final void mapPoints2(float[] pts) {
    ((Matrix) rootLayout).mapPoints(pts);
    ((ViewPortHandler) viewport).getMatrixTouch().mapPoints(pts);
    ((Matrix) surfaceTransform).mapPoints(pts);
  }

  /**
   * Moves the origin to the left edge and down by the chart height minus the bottom offset. The scale is left
   * to updateMatrix.
   */
  public void resetMatrix() {
    Matrix offset = (Matrix) surfaceTransform;
    offset.reset();
    ViewPortHandler handler = (ViewPortHandler) viewport;
    // Because updateMatrix flips y, translating by the chart height minus the bottom offset puts
    // the value yMin on the bottom edge of the content area.
    offset.postTranslate(handler.getContentRect().left, handler.getChartHeight() - handler.offsetBottom());
  }

  /**
   * Shifts the minimum to 0, then scales the value range onto the content area; note the parameter
   * order xMin, xRange, yRange, yMin. Example: a content width of 200 with xRange 10 gives xScale
   * 20, and a height of 300 with yRange 100 gives yScale 3. With xMin 0, yMin 0, content left 20,
   * chart height minus bottom offset 350 and an identity touch matrix, mapPoint(5, 50) becomes
   * (100, -150), then (120, 200).
   */
  public final void updateMatrix(float xMin, float xRange, float yRange, float yMin) {
    float xScale = ((ViewPortHandler) viewport).contentWidth() / xRange;
    float yScale = ((ViewPortHandler) viewport).getContentRect().height() / yRange;
    // A range of 0 with a nonzero content size divides to infinity; the scale is then set to 0,
    // which collapses that axis onto the origin instead of filling the matrix with infinities.
    if (Float.isInfinite(xScale)) {
      xScale = 0.0F;
    }
    if (Float.isInfinite(yScale)) {
      yScale = 0.0F;
    }
    Matrix matrix = (Matrix) rootLayout;
    matrix.reset();
    matrix.postTranslate(-xMin, -yMin);
    // The negative y scale makes larger values move up the screen, since pixel y grows downward.
    matrix.postScale(xScale, -yScale /* flip vertically */);
  }

  /**
   * Runs the same chain as mapPoints2 on a rectangle; Matrix.mapRect returns the axis-aligned
   * bounds of the transformed corners.
   */
  public final void mapRect2(RectF r) {
    ((Matrix) rootLayout).mapRect(r);
    ((ViewPortHandler) viewport).getMatrixTouch().mapRect(r);
    ((Matrix) surfaceTransform).mapRect(r);
  }

  /**
   * Type 1 view holder built by bind; the views go into slots named for the other layout and are
   * copied to the screen names by aliasViews.
   */
  public CourseCardBinding(CardView rootLayout, Button buy, CardView card, ImageView image,
      ImageView share, LinearLayout shareLayout, TextView shareText, TextView title,
      Button viewCourse, Button viewDemo, Button viewDetail) {
    type = 1;
    this.rootLayout = rootLayout;
    mapBuffer = buy;
    comboBookPrice = card;
    comboBookImage = image;
    comboBookPriceImage = share;
    comboBookTitle = shareLayout;
    surfaceTransform = shareText;
    viewport = title;
    comboBookSkip = viewCourse;
    inverseMapRoot = viewDemo;
    header = viewDetail;
    aliasViews();
  }

  /**
   * Type 2 view holder; no method here inflates its layout, so callers pass the views themselves.
   */
  public CourseCardBinding(RelativeLayout rootLayout, LinearLayout headerLayout,
      LinearLayout contentLayout, ImageView logo, LinearLayout footerLayout,
      ImageButton backButton, RelativeLayout container, ImageView image, Button primaryButton,
      ImageButton closeButton, Button secondaryButton) {
    type = 2;
    this.rootLayout = rootLayout;
    surfaceTransform = headerLayout;
    viewport = contentLayout;
    comboBookImage = logo;
    comboBookPrice = footerLayout;
    comboBookTitle = backButton;
    inverseMapRoot = container;
    comboBookPriceImage = image;
    mapBuffer = primaryButton;
    header = closeButton;
    comboBookSkip = secondaryButton;
    aliasViews();
  }

  /**
   * Type 0 view holder built by inflate; the heading, the offer price and the second price image
   * land in surfaceTransform, viewport and inverseMapRoot.
   */
  public CourseCardBinding(RelativeLayout rootLayout, TextView comboBookHeading,
      ImageView comboBookImage, TextView comboBookOfferPrice, TextView comboBookPrice,
      ImageView comboBookPriceImage, ImageView comboBookPriceImage2, Button comboBookProceed,
      Button comboBookSkip, TextView comboBookTitle, FrameLayout header) {
    type = 0;
    this.rootLayout = rootLayout;
    surfaceTransform = comboBookHeading;
    this.comboBookImage = comboBookImage;
    viewport = comboBookOfferPrice;
    this.comboBookPrice = comboBookPrice;
    this.comboBookPriceImage = comboBookPriceImage;
    inverseMapRoot = comboBookPriceImage2;
    mapBuffer = comboBookProceed;
    this.comboBookSkip = comboBookSkip;
    this.comboBookTitle = comboBookTitle;
    this.header = header;
    aliasViews();
  }

  /** Copies the views into the names the screens read (see the field comments). */
  private void aliasViews() {
    // Copies references, so it must run after the constructor has filled every slot; a later
    // change to a slot is not seen through its aliases.
    scaleBuffer = comboBookImage;
    image = comboBookImage;
    pointArray = mapBuffer;
    primaryButton = mapBuffer;
    inverseMatrix = inverseMapRoot;
    tempMatrix = comboBookSkip;
    secondaryButton = comboBookSkip;
    actionButton = comboBookSkip;
    pixelMatrix = header;
    transformBuffer = comboBookTitle;
    takePhotoButtonRef = comboBookTitle;
    title = comboBookTitle;
    pointBuffer = comboBookPrice;
    price = comboBookPrice;
    offsetBuffer = comboBookPriceImage;
    discountIcon = comboBookPriceImage;
    // discountPrice takes viewport, which in type 0 is the offer price view.
    discountPrice = viewport;
  }

  /** The root as a RelativeLayout (types 0 and 2). */
  public final RelativeLayout getRootLayout() {
    // Casts without checking type; types 1 and 3 hold a CardView and a Matrix here, so the cast
    // throws for them.
    return (RelativeLayout) rootLayout;
  }
}
