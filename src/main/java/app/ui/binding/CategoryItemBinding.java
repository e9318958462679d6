/*
 * Gives typed access to the card, name text and button of horizontal_home_study_material_item,
 * whose root is a LinearLayout. inflate builds the item and hands it to bind. bind resolves the
 * three ids in order and throws a NullPointerException naming the first absent view. A caller
 * therefore gets either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of a study-material category card: the card, its name and its button.
 */
public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The three view fields hold, in order, the views found at category_card, category_name and
     * category_button. bind sets each field by its id, not by its field name.
     */
    public final CardView listView;

    public final TextView fourthView;

    public final Button extraView;

    /**
     * Private, so only bind creates instances, after all three views are found.
     */
    private CategoryItemBinding(LinearLayout rootView, CardView listView, TextView fourthView,
            Button extraView) {
        this.rootView = rootView;
        this.listView = listView;
        this.fourthView = fourthView;
        this.extraView = extraView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, so the view passed to bind is the item's own root.
        View root = inflater.inflate(R.layout.horizontal_home_study_material_item, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so after a break the failing id can be named.
        int id;
        missingId: {
            id = R.id.category_card;
            CardView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView fourthView = rootView.findViewById(id);
            if (fourthView == null) {
                break missingId;
            }

            id = R.id.category_button;
            Button extraView = rootView.findViewById(id);
            if (extraView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the item root is not a LinearLayout.
            return new CategoryItemBinding((LinearLayout) rootView, listView, fourthView, extraView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
