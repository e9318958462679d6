/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout, into final fields.
 * The inflate overloads create that tree and pass its root to bind; bind can also be given an
 * existing root. bind requires every looked-up view to be present, checking them one at a time and
 * stopping at the first that is missing. The more_layout include is handed to its own binding
 * class, and getRoot returns the DrawerLayout root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout passed to bind; drawerLayout holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView acc;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final ImageView books;

  @NonNull
  public final ImageView calculator;

  @NonNull
  public final ImageView doubts;

  @NonNull
  public final ImageView download;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout eligibilityCalculatorLayout;

  @NonNull
  public final ImageView help;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final ImageView home;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView log;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds the binding built from the more_layout include rather than the included view itself.
   */
  @NonNull
  public final MoreListLayoutBinding moreLayout;

  @NonNull
  public final RelativeLayout myBooksLayout;

  @NonNull
  public final RelativeLayout myDoubtsLayout;

  @NonNull
  public final RelativeLayout myDownloadsLayout;

  @NonNull
  public final RelativeLayout myPurchasesLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView purchase;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final ImageView set;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout timeTableLayout;

  @NonNull
  public final ImageView tt;

  @NonNull
  public final TextView useremailtv;

  @NonNull
  public final TextView usernametv;

  /**
   * Private; only bind calls it, after all its checks have passed. Each argument is stored in the
   * field of the same name with no further checks.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView acc,
      @NonNull RelativeLayout accountLayout, @NonNull ImageView books, @NonNull ImageView calculator,
      @NonNull ImageView doubts, @NonNull ImageView download, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout eligibilityCalculatorLayout, @NonNull ImageView help,
      @NonNull RelativeLayout helpLayout, @NonNull ImageView home, @NonNull RelativeLayout homeLayout,
      @NonNull ImageView image, @NonNull ImageView log, @NonNull RelativeLayout logoutLayout,
      @NonNull LinearLayout mainContent, @NonNull MoreListLayoutBinding moreLayout,
      @NonNull RelativeLayout myBooksLayout, @NonNull RelativeLayout myDoubtsLayout,
      @NonNull RelativeLayout myDownloadsLayout, @NonNull RelativeLayout myPurchasesLayout,
      @NonNull NavigationView navView, @NonNull ImageView purchase, @NonNull ImageView rate,
      @NonNull RelativeLayout rateLayout, @NonNull ImageView set,
      @NonNull RelativeLayout settingsLayout, @NonNull ImageView share,
      @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout timeTableLayout,
      @NonNull ImageView tt, @NonNull TextView useremailtv, @NonNull TextView usernametv) {
    this.rootView = rootView;
    this.acc = acc;
    this.accountLayout = accountLayout;
    this.books = books;
    this.calculator = calculator;
    this.doubts = doubts;
    this.download = download;
    this.drawerLayout = drawerLayout;
    this.eligibilityCalculatorLayout = eligibilityCalculatorLayout;
    this.help = help;
    this.helpLayout = helpLayout;
    this.home = home;
    this.homeLayout = homeLayout;
    this.image = image;
    this.log = log;
    this.logoutLayout = logoutLayout;
    this.mainContent = mainContent;
    this.moreLayout = moreLayout;
    this.myBooksLayout = myBooksLayout;
    this.myDoubtsLayout = myDoubtsLayout;
    this.myDownloadsLayout = myDownloadsLayout;
    this.myPurchasesLayout = myPurchasesLayout;
    this.navView = navView;
    this.purchase = purchase;
    this.rate = rate;
    this.rateLayout = rateLayout;
    this.set = set;
    this.settingsLayout = settingsLayout;
    this.share = share;
    this.shareLayout = shareLayout;
    this.timeTableLayout = timeTableLayout;
    this.tt = tt;
    this.useremailtv = useremailtv;
    this.usernametv = usernametv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so bind gets the layout's root, not the parent; attaching follows only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup in this method is a required one: each sets id, calls findViewById and breaks out
   * of the labeled block on null. Checks run in the order shown, so if both books and help are
   * missing, the exception names books, the earlier one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the required view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the shared error path after the block report
      // this particular view; a new required view must follow the same pattern.
      id = R.id.acc;
      ImageView acc = rootView.findViewById(R.id.acc);
      if (acc == null) {
        break missingId;
      }
      id = R.id.account_layout;
      RelativeLayout accountLayout = rootView.findViewById(R.id.account_layout);
      if (accountLayout == null) {
        break missingId;
      }
      id = R.id.books;
      ImageView books = rootView.findViewById(R.id.books);
      if (books == null) {
        break missingId;
      }
      id = R.id.calculator;
      ImageView calculator = rootView.findViewById(R.id.calculator);
      if (calculator == null) {
        break missingId;
      }
      id = R.id.doubts;
      ImageView doubts = rootView.findViewById(R.id.doubts);
      if (doubts == null) {
        break missingId;
      }
      id = R.id.download;
      ImageView download = rootView.findViewById(R.id.download);
      if (download == null) {
        break missingId;
      }
      // Cast rather than looked up; a root that is not a DrawerLayout throws ClassCastException
      // here, so in that case views checked later are never reported as missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.eligibility_calculator_layout;
      RelativeLayout eligibilityCalculatorLayout = rootView.findViewById(R.id.eligibility_calculator_layout);
      if (eligibilityCalculatorLayout == null) {
        break missingId;
      }
      id = R.id.help;
      ImageView help = rootView.findViewById(R.id.help);
      if (help == null) {
        break missingId;
      }
      id = R.id.help_layout;
      RelativeLayout helpLayout = rootView.findViewById(R.id.help_layout);
      if (helpLayout == null) {
        break missingId;
      }
      id = R.id.home;
      ImageView home = rootView.findViewById(R.id.home);
      if (home == null) {
        break missingId;
      }
      id = R.id.home_layout;
      RelativeLayout homeLayout = rootView.findViewById(R.id.home_layout);
      if (homeLayout == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }
      id = R.id.log;
      ImageView log = rootView.findViewById(R.id.log);
      if (log == null) {
        break missingId;
      }
      id = R.id.logout_layout;
      RelativeLayout logoutLayout = rootView.findViewById(R.id.logout_layout);
      if (logoutLayout == null) {
        break missingId;
      }
      id = R.id.main_content;
      LinearLayout mainContent = rootView.findViewById(R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }
      // The include is located as a plain View first, so its null check can use the shared error
      // path before MoreListLayoutBinding.bind is called on it.
      id = R.id.more_layout;
      View moreLayout = rootView.findViewById(R.id.more_layout);
      if (moreLayout == null) {
        break missingId;
      }
      MoreListLayoutBinding binding_moreLayout = MoreListLayoutBinding.bind(moreLayout);
      id = R.id.my_books_layout;
      RelativeLayout myBooksLayout = rootView.findViewById(R.id.my_books_layout);
      if (myBooksLayout == null) {
        break missingId;
      }
      id = R.id.my_doubts_layout;
      RelativeLayout myDoubtsLayout = rootView.findViewById(R.id.my_doubts_layout);
      if (myDoubtsLayout == null) {
        break missingId;
      }
      id = R.id.my_downloads_layout;
      RelativeLayout myDownloadsLayout = rootView.findViewById(R.id.my_downloads_layout);
      if (myDownloadsLayout == null) {
        break missingId;
      }
      id = R.id.my_purchases_layout;
      RelativeLayout myPurchasesLayout = rootView.findViewById(R.id.my_purchases_layout);
      if (myPurchasesLayout == null) {
        break missingId;
      }
      id = R.id.nav_view;
      // Assigning the result to NavigationView makes a cast part of the lookup, so a view of
      // another class with this id fails here with ClassCastException instead of the missing-view
      // message.
      NavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }
      id = R.id.purchase;
      ImageView purchase = rootView.findViewById(R.id.purchase);
      if (purchase == null) {
        break missingId;
      }
      id = R.id.rate;
      ImageView rate = rootView.findViewById(R.id.rate);
      if (rate == null) {
        break missingId;
      }
      id = R.id.rate_layout;
      RelativeLayout rateLayout = rootView.findViewById(R.id.rate_layout);
      if (rateLayout == null) {
        break missingId;
      }
      id = R.id.set;
      ImageView set = rootView.findViewById(R.id.set);
      if (set == null) {
        break missingId;
      }
      id = R.id.settings_layout;
      RelativeLayout settingsLayout = rootView.findViewById(R.id.settings_layout);
      if (settingsLayout == null) {
        break missingId;
      }
      id = R.id.share;
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }
      id = R.id.share_layout;
      RelativeLayout shareLayout = rootView.findViewById(R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }
      id = R.id.time_table_layout;
      RelativeLayout timeTableLayout = rootView.findViewById(R.id.time_table_layout);
      if (timeTableLayout == null) {
        break missingId;
      }
      id = R.id.tt;
      ImageView tt = rootView.findViewById(R.id.tt);
      if (tt == null) {
        break missingId;
      }
      id = R.id.useremailtv;
      TextView useremailtv = rootView.findViewById(R.id.useremailtv);
      if (useremailtv == null) {
        break missingId;
      }
      // Last check; getting past it means all required lookups in the block succeeded.
      id = R.id.usernametv;
      TextView usernametv = rootView.findViewById(R.id.usernametv);
      if (usernametv == null) {
        break missingId;
      }

      // The root is cast again for rootView, and drawerLayout from the earlier cast is passed too,
      // so both fields hold the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, acc, accountLayout, books, calculator,
          doubts, download, drawerLayout, eligibilityCalculatorLayout, help, helpLayout, home,
          homeLayout, image, log, logoutLayout, mainContent, binding_moreLayout, myBooksLayout,
          myDoubtsLayout, myDownloadsLayout, myPurchasesLayout, navView, purchase, rate, rateLayout,
          set, settingsLayout, share, shareLayout, timeTableLayout, tt, useremailtv, usernametv);
    }
    // Reached only through a break; id still holds the last value assigned, which is the view
    // whose lookup returned null, and getResourceName turns it into a readable name, such as one
    // ending in id/usernametv.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
