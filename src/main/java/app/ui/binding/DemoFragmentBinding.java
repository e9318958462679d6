/*
 * Serves two different layouts with one class: the list screen, whose root may be any ViewGroup,
 * and a row layout rooted at a LinearLayout. Which fields are set depends on the constructor. The
 * two list constructors fill floatingBuy through statusText and leave the row fields null; the
 * LinearLayout constructor does the reverse; demoCard is null in all three. bind and inflate
 * produce only the list form, so a row binding must come from the LinearLayout constructor, and
 * callers must know which form they hold before reading a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binding of demo_fragment_layout (the free content list) and of the zoom record rows.
 */
public final class DemoFragmentBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    public final Button floatingBuy;

    public final TextView messageText;

    public final TextView noInternetText;

    public final RecyclerView recycler;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView statusText;

    public final LinearLayout dataLayout;

    public final ImageView icon;

    public final LinearLayout layout;

    public final TextView time;

    public final TextView title;

    public final LinearLayout watch;

    public final View demoCard;

    /**
     * Used by bind, which only has a View cast to ViewGroup; its body sets the same fields as the
     * public RelativeLayout constructor.
     */
    private DemoFragmentBinding(ViewGroup rootView, Button floatingBuy, TextView messageText,
            TextView noInternetText, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
            TextView statusText) {
        this.rootView = rootView;
        this.floatingBuy = floatingBuy;
        this.messageText = messageText;
        this.noInternetText = noInternetText;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.statusText = statusText;
        this.dataLayout = null;
        this.icon = null;
        this.layout = null;
        this.time = null;
        this.title = null;
        this.watch = null;
        this.demoCard = null;
    }

    public DemoFragmentBinding(RelativeLayout rootView, Button floatingBuy, TextView messageText,
            TextView noInternetText, RecyclerView recycler, SwipeRefreshLayout swipeRefresh,
            TextView statusText) {
        this.rootView = rootView;
        this.floatingBuy = floatingBuy;
        this.messageText = messageText;
        this.noInternetText = noInternetText;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.statusText = statusText;
        this.dataLayout = null;
        this.icon = null;
        this.layout = null;
        this.time = null;
        this.title = null;
        this.watch = null;
        this.demoCard = null;
    }

    /**
     * Row form: the list views stay null here, so reading recycler or swipeRefresh from a row
     * binding yields null.
     */
    public DemoFragmentBinding(LinearLayout rootView, LinearLayout dataLayout, ImageView icon,
            LinearLayout layout, TextView time, TextView title, LinearLayout watch) {
        this.rootView = rootView;
        this.floatingBuy = null;
        this.messageText = null;
        this.noInternetText = null;
        this.recycler = null;
        this.swipeRefresh = null;
        this.statusText = null;
        this.dataLayout = dataLayout;
        this.icon = icon;
        this.layout = layout;
        this.time = time;
        this.title = title;
        this.watch = watch;
        this.demoCard = null;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    /** The root view as the View it is in this layout. */
    @NonNull
    public View root() {
        // Returns rootView unchanged, only typed as View.
        return (View) rootView;
    }

    @NonNull
    public static DemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.demo_fragment_layout, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static DemoFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.floating_buy;
            Button floatingBuy = rootView.findViewById(id);
            if (floatingBuy == null) {
                break missingId;
            }

            // messageText is bound to the view with id no_data_text, so its field name does not
            // match its id.
            id = R.id.no_data_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.no_internet_text;
            TextView noInternetText = rootView.findViewById(id);
            if (noInternetText == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // statusText is bound to R.id.title, while the separate title field belongs to the row
            // form and stays null in any binding made here.
            id = R.id.title;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root is cast to ViewGroup, so any
            // ViewGroup root is accepted, not just a RelativeLayout.
            return new DemoFragmentBinding((ViewGroup) rootView, floatingBuy, messageText,
                    noInternetText, recycler, swipeRefresh, statusText);
        }
        // id still holds the lookup that failed, so the message names the first missing view in
        // the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
