/*
 * Holds the eighteen views of either of two layouts. The RelativeLayout-rooted form is built by
 * bind, and the FrameLayout-rooted form through the second constructor. Both forms fill the same
 * named fields, but scroll, divider, swipeRefresh and recycler hold different widget types in each
 * form. Fields typed View or ViewGroup must therefore be downcast with the form in mind, and
 * getRoot tells the forms apart by the runtime type of scroll.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bharticoncept.R;

public final class SearchLayoutHolder{
    public final RelativeLayout topBar;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView label;
    public final FrameLayout frame;
    public final LinearLayout row;
    public final TextView caption;
    /**
     * A NestedScrollView in the first form and a RelativeLayout in the second. getRoot relies on
     * this difference.
     */
    public final ViewGroup scroll;
    public final RelativeLayout searchBar;
    public final LinearLayout actions;
    public final TextView emptyText;
    public final ImageView icon;
    public final TextView countText;
    public final View divider;

    /** Same as divider (the quiz overview's test series button). */
    public final View testSeriesButton;
    public final LinearLayout footer;
    /**
     * In the first form swipeRefresh is a SwipeRefreshLayout and recycler is a RecyclerView. In
     * the second form both are LinearLayouts.
     */
    public final ViewGroup swipeRefresh;
    public final ViewGroup recycler;

    public SearchLayoutHolder(RelativeLayout topBar, LinearLayout container, TextView title, TextView subtitle, TextView label, FrameLayout frame, LinearLayout row, TextView caption, NestedScrollView scroll, RelativeLayout searchBar, LinearLayout actions, TextView emptyText, ImageView icon, TextView countText, ImageButton divider, LinearLayout footer, SwipeRefreshLayout swipeRefresh, RecyclerView recycler) {
        this.topBar = topBar;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.frame = frame;
        this.row = row;
        this.caption = caption;
        this.scroll = scroll;
        this.searchBar = searchBar;
        this.actions = actions;
        this.emptyText = emptyText;
        this.icon = icon;
        this.countText = countText;
        this.divider = divider;
        this.testSeriesButton = this.divider;
        this.footer = footer;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
    }

    /**
     * The root of the layout: topBar in the first form (whose scroll is a NestedScrollView), frame
     * in the second.
     */
    public View getRoot() {
        // A second-form holder stores a RelativeLayout in scroll, so the test is false and frame
        // is returned.
        return scroll instanceof NestedScrollView ? topBar : frame;
    }

    /**
     * Binds the first form, fragment_new_test_title_layout, whose root is the RelativeLayout
     * topBar; the first view that is missing is reported by its resource name.
     */
    public static SearchLayoutHolder bind(View rootView) {
        // The order of ids sets the index each view takes in views, and the constructor call below
        // reads them by those indices. An id added or moved here must be matched there.
        int[] ids = {R.id.container, R.id.title, R.id.subtitle, R.id.label, R.id.frame, R.id.row,
                R.id.caption, R.id.scroll, R.id.search_bar, R.id.actions, R.id.empty_text, R.id.icon,
                R.id.count_text, R.id.divider, R.id.footer, R.id.swipe_refresh, R.id.recycler};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first absent id, so a later missing view is reported only once
            // the earlier one is present.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView itself becomes topBar. Each cast throws ClassCastException if the layout has a
        // different widget type under that id, for example divider not being an ImageButton.
        return new SearchLayoutHolder((RelativeLayout) rootView, (LinearLayout) views[0],
                (TextView) views[1], (TextView) views[2], (TextView) views[3], (FrameLayout) views[4],
                (LinearLayout) views[5], (TextView) views[6], (NestedScrollView) views[7],
                (RelativeLayout) views[8], (LinearLayout) views[9], (TextView) views[10],
                (ImageView) views[11], (TextView) views[12], (ImageButton) views[13],
                (LinearLayout) views[14], (SwipeRefreshLayout) views[15], (RecyclerView) views[16]);
    }

    /**
     * Second form: divider, swipeRefresh and recycler all receive LinearLayouts and scroll
     * receives a RelativeLayout. As a result, testSeriesButton is a LinearLayout here rather than
     * an ImageButton.
     */
    public SearchLayoutHolder(FrameLayout frame, TextView title, LinearLayout container, RelativeLayout topBar, RelativeLayout searchBar, RelativeLayout scroll, ImageView icon, TextView subtitle, LinearLayout row, TextView label, TextView caption, LinearLayout actions, LinearLayout footer, LinearLayout divider, LinearLayout swipeRefresh, LinearLayout recycler, TextView emptyText, TextView countText) {
        this.frame = frame;
        this.title = title;
        this.container = container;
        this.topBar = topBar;
        this.searchBar = searchBar;
        this.scroll = scroll;
        this.icon = icon;
        this.subtitle = subtitle;
        this.row = row;
        this.label = label;
        this.caption = caption;
        this.actions = actions;
        this.footer = footer;
        this.divider = divider;
        this.testSeriesButton = this.divider;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
