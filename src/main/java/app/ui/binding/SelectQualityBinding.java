/*
 * Holds the views of several small layouts in one shape. Each constructor puts its views into the
 * same generic slots and records in type which layout they came from. Only inflate builds an
 * instance from a layout here, giving type 8 from select_quality_layout; the other constructors
 * take views found elsewhere. The last step of each constructor copies the slots into the alias
 * fields the screens read, so readers must know the type to cast close, header and rootView2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import layouts.FolderCourseLayoutBinding;
import lists.ListModel;
import androidx.viewbinding.ViewBindings;

// Fields are shared by several layouts; `type` tells which one an instance holds.
public final class SelectQualityBinding {
  /**
   * The six-argument constructors set 1, 2, 4, 6, 7, 8 or 9; any other value comes from whoever
   * calls the seven-argument constructor.
   */
  public final int type;

  /**
   * The root for every type except 7, where it is an inner LinearLayout and the CardView sits in
   * qualityButtonRecycler.
   */
  public final LinearLayout rootView;

  public final Object close;

  /**
   * Holds a view, a nested binding or a ListModel, depending on type.
   */
  public final Object header;

  public final Object rootView2;

  public final View qualityButtonRecycler;

  public final View selectQuality;

  // The names the screens read; each is the same view as the field named in its comment.

  /** Same as qualityButtonRecycler. */
  public final View closeButton;

  /** Same as selectQuality. */
  public final View selectQualityText;

  /** Same as header (as close in type 9). */
  public final Object qualityRecycler;

  /**
   * General form: the caller picks the type, and qualityRecycler mirrors header.
   */
  public SelectQualityBinding(LinearLayout rootView, ViewGroup qualityButtonRecycler, Object close,
      Object header, TextView selectQuality, Object rootView2, int type) {
    this.type = type;
    this.rootView = rootView;
    this.qualityButtonRecycler = qualityButtonRecycler;
    this.close = close;
    this.header = header;
    this.selectQuality = selectQuality;
    this.rootView2 = rootView2;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    this.qualityRecycler = this.header;
  }

  /**
   * Inflates select_quality_layout without a parent, looks up each required view in turn, and
   * throws a NullPointerException naming the first id that is missing.
   */
  public static SelectQualityBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.select_quality_layout, null, false);
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root itself, kept as rootView2 as well.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.qualityButtonRecycler;
      RecyclerView qualityButtonRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (qualityButtonRecycler == null) {
        break missingId;
      }

      id = R.id.selectQuality;
      TextView selectQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectQuality == null) {
        break missingId;
      }

      // Goes to the type 8 constructor, which stores close in header and drops the header layout.
      return new SelectQualityBinding((LinearLayout) rootView, close, header, rootView2,
          qualityButtonRecycler, selectQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Every case returns rootView; for type 7 that is the inner layout, not the card passed first.
   */
  public final LinearLayout getRoot() {
    switch (type) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      case 6:
        return rootView;
      case 8:
        return rootView;
      default:
        return rootView;
    }
  }

  public SelectQualityBinding(LinearLayout rootView, CircleImageView avatar, TextView title,
      TextView subtitle, ImageView icon, FolderCourseLayoutBinding toolbar) {
    // Type 2: the avatar becomes closeButton and the subtitle sits in close.
    type = 2;
    this.rootView = rootView;
    qualityButtonRecycler = avatar;
    selectQuality = title;
    close = subtitle;
    header = icon;
    rootView2 = toolbar;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    this.qualityRecycler = this.header;
  }

  public SelectQualityBinding(LinearLayout rootView, CircleImageView avatar,
      FolderCourseLayoutBinding headerBinding, RecyclerView list, TextView title,
      FolderCourseLayoutBinding toolbar) {
    // Type 4: the header binding sits in header, so qualityRecycler is that binding rather than a
    // view.
    type = 4;
    this.rootView = rootView;
    close = avatar;
    header = headerBinding;
    qualityButtonRecycler = list;
    selectQuality = title;
    rootView2 = toolbar;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    this.qualityRecycler = this.header;
  }

  /**
   * Sets type 8 (select_quality_layout). The quality pickers read the close icon as header and the
   * list as closeButton, so header holds the close icon.
   */
  public SelectQualityBinding(LinearLayout rootView, ImageView close, RelativeLayout header,
      LinearLayout rootView2, RecyclerView qualityButtonRecycler, TextView selectQuality) {
    type = 8;
    this.rootView = rootView;
    this.close = close;
    // The header parameter is not stored, so close, header and qualityRecycler all refer to the
    // close icon.
    this.header = close;
    this.rootView2 = rootView2;
    this.qualityButtonRecycler = qualityButtonRecycler;
    this.selectQuality = selectQuality;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    this.qualityRecycler = this.header;
  }

  public SelectQualityBinding(LinearLayout rootView, TextView title, TabLayout tabLayout,
      ViewPager viewPager, FrameLayout container, FolderCourseLayoutBinding toolbar) {
    // Type 1: the tab layout takes the list slot and the view pager sits in close.
    type = 1;
    this.rootView = rootView;
    selectQuality = title;
    qualityButtonRecycler = tabLayout;
    close = viewPager;
    header = container;
    rootView2 = toolbar;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    this.qualityRecycler = this.header;
  }

  public SelectQualityBinding(LinearLayout rootView, RecyclerView list, TextView title,
      TextView emptyText, SwipeRefreshLayout refreshLayout, TextView message) {
    type = 9;
    this.rootView = rootView;
    qualityButtonRecycler = list;
    selectQuality = title;
    // StudyCoursesFragment, the one user, reads header as the refresh layout and qualityRecycler
    // as the second text.
    header = refreshLayout;
    close = emptyText;
    rootView2 = message;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    // Unlike the other constructors, this one makes qualityRecycler mirror close, the empty-state
    // text, rather than header.
    this.qualityRecycler = this.close;
  }

  public SelectQualityBinding(CardView card, TextView title, CircleImageView avatar,
      LinearLayout layout, TextView subtitle, ImageView icon) {
    // Type 7: the card is not rootView; it is stored as qualityButtonRecycler and so also as
    // closeButton.
    type = 7;
    qualityButtonRecycler = card;
    selectQuality = title;
    close = avatar;
    rootView = layout;
    header = subtitle;
    rootView2 = icon;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    this.qualityRecycler = this.header;
  }

  public SelectQualityBinding(LinearLayout rootView, RelativeLayout toolbarLayout, ImageView icon,
      ListModel listModel, RecyclerView list, SwipeRefreshLayout refreshLayout) {
    type = 6;
    this.rootView = rootView;
    selectQuality = toolbarLayout;
    rootView2 = icon;
    // Type 6: header holds a ListModel rather than a view, so qualityRecycler does too.
    header = listModel;
    qualityButtonRecycler = list;
    close = refreshLayout;
    this.closeButton = this.qualityButtonRecycler;
    this.selectQualityText = this.selectQuality;
    this.qualityRecycler = this.header;
  }
}
