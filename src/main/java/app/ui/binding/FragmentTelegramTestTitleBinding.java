/*
 * Gives typed access to a list and its empty-state views under a RelativeLayout root. inflate
 * builds fragment_telegram_test_title and passes the root to bind, which finds no_data_layout and
 * recycler and uses the first constructor. The second constructor takes a different empty state
 * (an image, a text and a layout) instead. Which no-data fields are non-null therefore depends on
 * the constructor used, while both constructors set recycler.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of fragment_telegram_test_title (a list and its no-data layout), also built by
 * SubCategoryBookFragment for its book list.
 */
public final class FragmentTelegramTestTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Set only by the first constructor, which is the one bind uses; null otherwise.
     */
    public final LinearLayout noDataLayout;

    public final RecyclerView recycler;

    /**
     * This field and the two below are set only by the second constructor and are null after bind.
     */
    public final ImageView noCourseImage;

    public final TextView noItem;

    public final LinearLayout noItemLayout;

    public FragmentTelegramTestTitleBinding(RelativeLayout rootView, LinearLayout noDataLayout,
            RecyclerView recycler) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.recycler = recycler;
        this.noCourseImage = null;
        this.noItem = null;
        this.noItemLayout = null;
    }

    /**
     * noDataLayout stays null here, so code that reads it must know the holder came from the first
     * constructor.
     */
    public FragmentTelegramTestTitleBinding(RelativeLayout rootView, ImageView noCourseImage,
            TextView noItem, LinearLayout noItemLayout, RecyclerView recycler) {
        this.rootView = rootView;
        this.noDataLayout = null;
        this.recycler = recycler;
        this.noCourseImage = noCourseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTelegramTestTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTelegramTestTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only; it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_telegram_test_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static FragmentTelegramTestTitleBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; if recycler is absent, the break leaves R.id.recycler here
        // and the message names that resource.
        int id;
        missingId: {
            id = R.id.no_data_layout;
            LinearLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentTelegramTestTitleBinding((RelativeLayout) rootView, noDataLayout,
                    recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
