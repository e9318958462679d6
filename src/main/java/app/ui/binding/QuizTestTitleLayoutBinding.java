/*
 * Wraps the views of the quiz test series screen: a package image, name, offer price and three
 * feature texts, buy and share containers, a nested scroll view, a refresh container holding the
 * list of tests, and separate layouts for no data and no network. inflate inflates
 * fragment_quiz_test_title_layout and hands the root to bind. bind resolves fourteen child views
 * by id in turn and builds the binding only when all are found. The public constructor takes views
 * directly and checks nothing, so its fields are only as non-null as the caller's arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of fragment_quiz_test_title_layout, a quiz test series with its tests.
 */
public final class QuizTestTitleLayoutBinding implements ViewBinding {
    /**
     * The layout root, which bind casts from the given View to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    public final LinearLayout buyNow;

    public final TextView feature1;

    public final TextView feature2;

    public final TextView feature3;

    public final LinearLayout mockTestLayout;

    public final TextView name;

    public final NestedScrollView nestedScroll;

    public final RelativeLayout noDataLayout;

    public final LinearLayout noNetworkLayout;

    public final TextView offerPrice;

    public final ImageView packageImage;

    public final LinearLayout shareLayout;

    /**
     * Like every field here, swipeRefresh and testTitleList are found by findViewById, which
     * searches all descendants, so they need not be direct children of the root.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView testTitleList;

    /**
     * Unlike bind, this constructor is public and assigns its arguments as given, with no null or
     * type checks.
     */
    public QuizTestTitleLayoutBinding(RelativeLayout rootView, LinearLayout buyNow,
            TextView feature1, TextView feature2, TextView feature3, LinearLayout mockTestLayout,
            TextView name, NestedScrollView nestedScroll, RelativeLayout noDataLayout,
            LinearLayout noNetworkLayout, TextView offerPrice, ImageView packageImage,
            LinearLayout shareLayout, SwipeRefreshLayout swipeRefresh, RecyclerView testTitleList) {
        this.rootView = rootView;
        this.buyNow = buyNow;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.mockTestLayout = mockTestLayout;
        this.name = name;
        this.nestedScroll = nestedScroll;
        this.noDataLayout = noDataLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.offerPrice = offerPrice;
        this.packageImage = packageImage;
        this.shareLayout = shareLayout;
        this.swipeRefresh = swipeRefresh;
        this.testTitleList = testTitleList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuizTestTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuizTestTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is this layout's root and not
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_quiz_test_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static QuizTestTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The fourteen lookups run in field order and stop at the first null, leaving id set to
        // that view's id. For example, a layout lacking both offer_price and share_layout reports
        // only offer_price, since it is checked first.
        missingId: {
            id = R.id.buy_now;
            LinearLayout buyNow = rootView.findViewById(id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.feature_1;
            TextView feature1 = rootView.findViewById(id);
            if (feature1 == null) {
                break missingId;
            }

            id = R.id.feature_2;
            TextView feature2 = rootView.findViewById(id);
            if (feature2 == null) {
                break missingId;
            }

            id = R.id.feature_3;
            TextView feature3 = rootView.findViewById(id);
            if (feature3 == null) {
                break missingId;
            }

            id = R.id.mock_test_layout;
            LinearLayout mockTestLayout = rootView.findViewById(id);
            if (mockTestLayout == null) {
                break missingId;
            }

            // ProfileBinding uses the same R.id.name constant, but the lookup searches only under
            // this root, so only a view in this layout can satisfy it.
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = rootView.findViewById(id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.offer_price;
            TextView offerPrice = rootView.findViewById(id);
            if (offerPrice == null) {
                break missingId;
            }

            id = R.id.package_image;
            ImageView packageImage = rootView.findViewById(id);
            if (packageImage == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.test_title_list;
            RecyclerView testTitleList = rootView.findViewById(id);
            if (testTitleList == null) {
                break missingId;
            }

            // This line is reached only after all fourteen lookups succeed, so every field of the
            // result is non-null. The cast fails if the root is not a RelativeLayout.
            return new QuizTestTitleLayoutBinding((RelativeLayout) rootView, buyNow, feature1,
                    feature2, feature3, mockTestLayout, name, nestedScroll, noDataLayout,
                    noNetworkLayout, offerPrice, packageImage, shareLayout, swipeRefresh,
                    testTitleList);
        }
        // id still holds the id of the missing view, and getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
