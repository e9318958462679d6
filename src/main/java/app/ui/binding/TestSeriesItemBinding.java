/*
 * Holds the views of a test series card. inflate loads horizontal_home_test_series_item, and bind
 * finds the thumbnail, title and view button in that order. bind fails with a NullPointerException
 * naming the first id it cannot find. The root is exposed three ways, as rootView, root and card.
 * Through bind all three point to the same CardView, while the public constructor lets card differ
 * from the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of horizontal_home_test_series_item, a test series card.
 */
public final class TestSeriesItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    /** The root view, under the name some readers use. */
    public final CardView card;

    public final ImageView thumbnail;

    public final TextView title;

    public final Button viewButton;

    /**
     * bind's path: card and root both alias the root card, so code may read any of the three.
     */
    private TestSeriesItemBinding(CardView rootView, ImageView thumbnail, TextView title,
            Button viewButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.card = rootView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    /**
     * Lets a caller pass a card separate from the root; root still follows rootView, not card.
     */
    public TestSeriesItemBinding(CardView rootView, CardView card, ImageView thumbnail,
            TextView title, Button viewButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.card = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.viewButton = viewButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TestSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestSeriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When parent is given, it only shapes layout params; adding to it happens next and
        // requires it to be non-null.
        View root = inflater.inflate(R.layout.horizontal_home_test_series_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static TestSeriesItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewButton;
            Button viewButton = rootView.findViewById(id);
            if (viewButton == null) {
                break missingId;
            }

            // The root must be a CardView, or the cast throws ClassCastException before any holder
            // is made.
            return new TestSeriesItemBinding((CardView) rootView, thumbnail, title, viewButton);
        }
        // Example: a card layout without title passes the thumbnail lookup, breaks with id set to
        // title, and the message ends in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
