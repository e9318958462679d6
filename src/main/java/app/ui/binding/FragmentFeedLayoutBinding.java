/*
 * Gives typed access to the feed list, its pull-to-refresh container and the empty-state views of
 * feed_fragment_layout. inflate builds the tree and passes the root to bind. bind looks up
 * feedNoItem, feedNoItemLayout, feedRecycler and swipe_refresh in that order. It stops at the
 * first one missing by throwing a NullPointerException with that view's resource name. Both
 * constructors set every view field; only variant differs, and it is fixed at 0 on the bind path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of feed_fragment_layout: the feed list and its empty state.
 */
public final class FragmentFeedLayoutBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Empty-state text view, found by id feedNoItem.
     */
    public final TextView feedNoItem;

    /**
     * LinearLayout found by id feedNoItemLayout.
     */
    public final LinearLayout feedNoItemLayout;

    public final RecyclerView feedRecycler;

    /**
     * Found by id swipe_refresh.
     */
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentFeedLayoutBinding(RelativeLayout rootView, TextView feedNoItem,
            LinearLayout feedNoItemLayout, RecyclerView feedRecycler,
            SwipeRefreshLayout swipeRefresh) {
        this.variant = 0;
        this.rootView = rootView;
        this.feedNoItem = feedNoItem;
        this.feedNoItemLayout = feedNoItemLayout;
        this.feedRecycler = feedRecycler;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Lets other code build the holder with its own variant number and with views it has already
     * found.
     */
    public FragmentFeedLayoutBinding(RelativeLayout rootView, TextView feedNoItem,
            LinearLayout feedNoItemLayout, RecyclerView feedRecycler,
            SwipeRefreshLayout swipeRefresh, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.feedNoItem = feedNoItem;
        this.feedNoItemLayout = feedNoItemLayout;
        this.feedRecycler = feedRecycler;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The root view as the RelativeLayout it is in this layout. */
    @NonNull
    public RelativeLayout getRelativeLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only provides layout parameters; a non-null
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.feed_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentFeedLayoutBinding bind(@NonNull View rootView) {
        // Holds the current lookup id. If feedRecycler is absent, the break leaves
        // R.id.feedRecycler here and the error message names it.
        int id;
        missingId: {
            id = R.id.feedNoItem;
            TextView feedNoItem = rootView.findViewById(id);
            if (feedNoItem == null) {
                break missingId;
            }

            id = R.id.feedNoItemLayout;
            LinearLayout feedNoItemLayout = rootView.findViewById(id);
            if (feedNoItemLayout == null) {
                break missingId;
            }

            id = R.id.feedRecycler;
            RecyclerView feedRecycler = rootView.findViewById(id);
            if (feedRecycler == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new FragmentFeedLayoutBinding((RelativeLayout) rootView, feedNoItem,
                    feedNoItemLayout, feedRecycler, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
