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

/**
 * Holds the views of two different search layouts. Fields are typed broadly because the
 * constructors put different widget types into them.
 */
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
     * scroll holds a NestedScrollView in one layout and a RelativeLayout in the other.
     */
    public final ViewGroup scroll;
    public final RelativeLayout searchBar;
    public final LinearLayout actions;
    public final TextView emptyText;
    public final ImageView icon;
    public final TextView countText;
    /**
     * divider is an ImageButton in the first layout and a LinearLayout in the second, so callers
     * cannot assume either type.
     */
    public final View divider;
    public final LinearLayout footer;
    /**
     * swipeRefresh and recycler hold real refresh and list widgets only from the first
     * constructor; the second gives plain LinearLayouts.
     */
    public final ViewGroup swipeRefresh;
    public final ViewGroup recycler;

    /**
     * Argument order here differs from the second constructor, so a call that swaps forms must
     * also reorder its arguments.
     */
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
        this.footer = footer;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
    }

    /**
     * Second layout form: parameters are in a different order and of narrower types.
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
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
