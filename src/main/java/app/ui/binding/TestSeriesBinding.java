/*
 * Holds views for two layouts in one class: the test series list screen, whose six views bind
 * finds by id, and a course card, whose six views can only be supplied through the CardView
 * constructor. Each constructor fills one group of fields and sets the other group to null, so a
 * caller must know how the holder was built before reading a field. inflate always loads
 * fragment_test_series and goes through bind, which gives the list screen group with variant 0.
 * getCardView only works on holders whose root is a CardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import com.google.android.material.chip.Chip;

/**
 * Binding of fragment_test_series (the test series list), also the holder of the live course
 * cards of CourseListAdapter.
 */
public final class TestSeriesBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    /**
     * This field and the five after it belong to the list screen; they are null on a holder from
     * the CardView constructor.
     */
    public final TextView browseTestSeries;

    public final LinearLayout noNetworkLayout;

    public final LinearLayout noTestSeriesLayout;

    public final TextView noTestSeriesMessage;

    public final RecyclerView testSeriesList;

    public final SwipeRefreshLayout testSeriesSwipeRefresh;

    /**
     * This field and the five after it belong to the course card; they are null on any holder from
     * bind or the list screen constructors.
     */
    public final Chip categoryChip;

    public final CardView cardView;

    public final ImageView thumbnailView;

    public final TextView titleView;

    public final Button buyButton;

    public final TextView priceView;

    /**
     * Used by bind; the root stays a plain ViewGroup, so no narrower root type is required, and
     * variant is fixed at 0.
     */
    private TestSeriesBinding(ViewGroup rootView, TextView browseTestSeries,
            LinearLayout noNetworkLayout, LinearLayout noTestSeriesLayout,
            TextView noTestSeriesMessage, RecyclerView testSeriesList,
            SwipeRefreshLayout testSeriesSwipeRefresh) {
        this.variant = 0;
        this.rootView = rootView;
        this.browseTestSeries = browseTestSeries;
        this.noNetworkLayout = noNetworkLayout;
        this.noTestSeriesLayout = noTestSeriesLayout;
        this.noTestSeriesMessage = noTestSeriesMessage;
        this.testSeriesList = testSeriesList;
        this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
        this.categoryChip = null;
        this.cardView = null;
        this.thumbnailView = null;
        this.titleView = null;
        this.buyButton = null;
        this.priceView = null;
    }

    /**
     * Card form: the root is the card view, and the separate cardView argument is stored as given,
     * so it need not be the root. Variant is also 0 here, the same value bind gives.
     */
    public TestSeriesBinding(CardView rootView, Chip categoryChip, CardView cardView,
            ImageView thumbnailView, TextView titleView, Button buyButton, TextView priceView) {
        this.variant = 0;
        this.rootView = rootView;
        this.browseTestSeries = null;
        this.noNetworkLayout = null;
        this.noTestSeriesLayout = null;
        this.noTestSeriesMessage = null;
        this.testSeriesList = null;
        this.testSeriesSwipeRefresh = null;
        this.categoryChip = categoryChip;
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.buyButton = buyButton;
        this.priceView = priceView;
    }

    /**
     * Same list screen fields as the bind path, but with a LinearLayout root and a caller-chosen
     * variant.
     */
    public TestSeriesBinding(LinearLayout rootView, TextView browseTestSeries,
            LinearLayout noNetworkLayout, LinearLayout noTestSeriesLayout,
            TextView noTestSeriesMessage, RecyclerView testSeriesList,
            SwipeRefreshLayout testSeriesSwipeRefresh, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.browseTestSeries = browseTestSeries;
        this.noNetworkLayout = noNetworkLayout;
        this.noTestSeriesLayout = noTestSeriesLayout;
        this.noTestSeriesMessage = noTestSeriesMessage;
        this.testSeriesList = testSeriesList;
        this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
        this.categoryChip = null;
        this.cardView = null;
        this.thumbnailView = null;
        this.titleView = null;
        this.buyButton = null;
        this.priceView = null;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /** The root view as the CardView it is in this layout. */
    @NonNull
    public CardView getCardView() {
        // The cast only succeeds when the root really is a CardView, as with the card constructor;
        // on a holder from bind whose root is another ViewGroup, it throws ClassCastException.
        return (CardView) rootView;
    }

    @NonNull
    public static TestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes layout params here; attaching is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_test_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static TestSeriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so if no_test_series_layout
            // and no_test_series_message are both missing, only no_test_series_layout is reported.
            id = R.id.browse_test_series;
            TextView browseTestSeries = rootView.findViewById(id);
            if (browseTestSeries == null) {
                break missingId;
            }

            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.no_test_series_layout;
            LinearLayout noTestSeriesLayout = rootView.findViewById(id);
            if (noTestSeriesLayout == null) {
                break missingId;
            }

            id = R.id.no_test_series_message;
            TextView noTestSeriesMessage = rootView.findViewById(id);
            if (noTestSeriesMessage == null) {
                break missingId;
            }

            id = R.id.test_series_list;
            RecyclerView testSeriesList = rootView.findViewById(id);
            if (testSeriesList == null) {
                break missingId;
            }

            id = R.id.test_series_swipe_refresh;
            SwipeRefreshLayout testSeriesSwipeRefresh = rootView.findViewById(id);
            if (testSeriesSwipeRefresh == null) {
                break missingId;
            }

            // The root only needs to be a ViewGroup here, so bind accepts any container root; the
            // card fields stay null.
            return new TestSeriesBinding((ViewGroup) rootView, browseTestSeries, noNetworkLayout,
                    noTestSeriesLayout, noTestSeriesMessage, testSeriesList, testSeriesSwipeRefresh);
        }
        // id still holds the failed lookup because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
