/*
 * Holds one list item layout's views in six untyped slots, plus a kind number that tells which
 * constructor filled them and so what each slot contains. The static bind and bindCardItem look up
 * required children by resource ID. They return a binding of kind 3 or 9, or throw
 * NullPointerException naming the first ID not found. Every other constructor fixes its own kind,
 * and the kind-10 one stores singleton dependency providers instead of views. Callers must check
 * kind before casting a slot, because the same slot holds different types across kinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.razorpay.R;

import dependencies.AppDependencies;
import dependencies.DelegateFactory;
import dependencies.DependencyWrapper;
import factories.ScopedFactory;
import layouts.FolderCourseLayoutBinding;
import lists.ListModel;
import inject.Provider;
import providers.ProviderUtils;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding {
  // Which layout this binding was created for; decides what the slots below hold
  public final int kind;
  /**
   * Declared Object so one set of slots serves every kind; which type a slot holds is decided only
   * by the constructor that ran, not by the slot's name.
   */
  public Object root;
  public Object fourthView;
  public Object titleView;
  public Object extraView;
  public Object listView;
  public Object actionView;

  /**
   * Here the caller picks kind. The mapping is icon to listView, mainLayout to actionView, time to
   * titleView, title to fourthView and view to extraView; bind uses it with kind 3.
   */
  public ListItemBinding(LinearLayout root, View icon, Object mainLayout, TextView time, View title,
      View view, int kind) {
    this.kind = kind;
    this.root = root;
    this.listView = icon;
    this.actionView = mainLayout;
    this.titleView = time;
    this.fourthView = title;
    this.extraView = view;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a lookup returns null and the labelled block is
    // left by break, id still holds the ID that was missing.
    int id;
    missingId: {
      // IDs come from two different R classes; lookups run in this fixed order, and the first
      // failure decides the error message.
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.bharticoncept.R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.bharticoncept.R.id.view;
      TextView view = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout. Example: icon and main_layout present but time
      // absent leaves id at R.id.time, so the message names time.
      return new ListItemBinding((LinearLayout) rootView, icon, mainLayout, time, title, view, 3);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root must be a CardView. This goes through the six-argument CardView constructor, so the
   * result has kind 9. The description lands in titleView, the thumbnail in actionView and the card in
   * both root and listView.
   */
  @NonNull
  public static ListItemBinding bindCardItem(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bharticoncept.R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast only after description was found, so a missing description reports its ID
      // even when the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = com.bharticoncept.R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.bharticoncept.R.id.viewButton;
      // Besides the slots the doc comment lists, title goes to fourthView and viewButton to
      // extraView.
      Button viewButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new ListItemBinding(cardView, description, cardView, thumbnail, title, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Casts root to View for every kind. Kind 10 holds no views, so there the cast throws
   * ClassCastException.
   */
  public final View getRoot() {
    // Every branch, default included, performs the same cast, so a new kind needs no case here.
    switch (kind) {
    case 0:
      return (View) root;
    case 1:
      return (View) root;
    case 2:
      return (View) root;
    case 3:
      return (View) root;
    case 6:
      return (View) root;
    default:
      return (View) root;
    }
  }

  // Here the slots hold cached providers instead of views
  public ListItemBinding(AppDependencies dependencies) {
    this.kind = 10;
    // Later factories read the wrapper back through this.root, so root must be assigned before
    // them.
    DependencyWrapper wrapper = new DependencyWrapper(dependencies);
    this.root = wrapper;
    // Every provider is wrapped as a singleton, so repeated gets share one instance. Order
    // matters: actionView uses listView, titleView uses actionView, fourthView and root, and
    // extraView uses titleView. The null array casts only pick a constructor overload.
    Provider iconProvider = ProviderUtils.singleton(new DelegateFactory((Provider) wrapper, (char[]) null));
    this.listView = iconProvider;
    this.actionView = ProviderUtils.singleton(new ScopedFactory((Provider) this.root, iconProvider, 8));
    Provider titleProvider = ProviderUtils.singleton(new DelegateFactory((Provider) this.root, (byte[]) null));
    this.fourthView = titleProvider;
    Provider timeProvider = ProviderUtils.singleton(
        new CombinedProviderFactory((Provider) this.actionView, titleProvider, (Provider) this.root, 8));
    this.titleView = timeProvider;
    this.extraView = ProviderUtils.singleton(new DelegateFactory(timeProvider));
  }

  public ListItemBinding(LinearLayout root, FrameLayout icon, FrameLayout mainLayout, TextView time,
      FolderCourseLayoutBinding view, TextView title) {
    // Kind 1: extraView holds a nested FolderCourseLayoutBinding rather than a View, so it cannot
    // be cast to View.
    this.kind = 1;
    this.root = root;
    this.listView = icon;
    this.actionView = mainLayout;
    this.titleView = time;
    this.extraView = view;
    this.fourthView = title;
  }

  public ListItemBinding(CardView root, TextView time, CardView icon, ImageView mainLayout, TextView title,
      Button view) {
    // Kind 9: root and listView come from separate arguments, and bindCardItem passes the same
    // card for both; extraView holds a Button.
    this.kind = 9;
    this.root = root;
    this.titleView = time;
    this.listView = icon;
    this.actionView = mainLayout;
    this.fourthView = title;
    this.extraView = view;
  }

  public ListItemBinding(ConstraintLayout root, TextView time, TextView title, RecyclerView icon,
      SwipeRefreshLayout mainLayout, TextView view) {
    // Kind 4: root is a ConstraintLayout.
    this.kind = 4;
    this.root = root;
    this.titleView = time;
    this.fourthView = title;
    // listView holds a RecyclerView and actionView a SwipeRefreshLayout, as in kinds 0, 5, 7 and
    // 8.
    this.listView = icon;
    this.actionView = mainLayout;
    this.extraView = view;
  }

  public ListItemBinding(LinearLayout root, RecyclerView icon, SwipeRefreshLayout mainLayout, ListModel title,
      TextView time, FolderCourseLayoutBinding view) {
    // Kind 0: fourthView holds a ListModel, not a view.
    this.kind = 0;
    this.root = root;
    this.listView = icon;
    this.actionView = mainLayout;
    this.fourthView = title;
    this.titleView = time;
    // extraView is a nested binding here, as in kinds 1 and 2.
    this.extraView = view;
  }

  public ListItemBinding(LinearLayout root, MaterialSpinner icon, TextView time, FolderCourseLayoutBinding view,
      PlayerView mainLayout, LinearLayout title) {
    // Kind 2: actionView holds the player view and fourthView holds a LinearLayout.
    this.kind = 2;
    this.root = root;
    this.listView = icon;
    this.titleView = time;
    this.extraView = view;
    this.actionView = mainLayout;
    this.fourthView = title;
  }

  public ListItemBinding(SwipeRefreshLayout mainLayout, ImageView title, TextView time, LinearLayout root,
      RecyclerView icon, SwipeRefreshLayout view) {
    // Kind 8: root arrives as the fourth argument. actionView and extraView both hold a
    // SwipeRefreshLayout.
    this.kind = 8;
    this.actionView = mainLayout;
    this.fourthView = title;
    this.titleView = time;
    // root is a LinearLayout here even though actionView and extraView are SwipeRefreshLayouts, so
    // getRoot returns the LinearLayout.
    this.root = root;
    this.listView = icon;
    this.extraView = view;
  }

  public ListItemBinding(LinearLayout root, RelativeLayout time, ImageView view, ListModel title,
      RecyclerView icon, SwipeRefreshLayout mainLayout) {
    // Kind 7: fourthView holds a ListModel, as in kind 0.
    this.kind = 7;
    this.root = root;
    // titleView holds a RelativeLayout and extraView an ImageView, not text views.
    this.titleView = time;
    this.extraView = view;
    this.fourthView = title;
    this.listView = icon;
    this.actionView = mainLayout;
  }

  public ListItemBinding(FrameLayout root, RelativeLayout title, ImageView time, ProgressBar view,
      RecyclerView icon, SwipeRefreshLayout mainLayout) {
    // Kind 5: root is a FrameLayout.
    this.kind = 5;
    this.root = root;
    this.fourthView = title;
    // titleView holds an ImageView, fourthView a RelativeLayout and extraView a ProgressBar.
    this.titleView = time;
    this.extraView = view;
    this.listView = icon;
    this.actionView = mainLayout;
  }

}
