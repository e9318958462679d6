package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;
import com.tornevo.core.model.ExamSpecialModel;

/**
 * Binding of special_live_list_item, a special live class card with two actions.
 */
public final class SpecialLiveListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /** The root view, under the name some readers use. */
    public final View root;

    public final ImageView thumbnail;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView title;

    private SpecialLiveListItemBinding(LinearLayout rootView, ImageView thumbnail,
            Button primaryButton, Button secondaryButton, TextView title) {
        this.rootView = rootView;
        // root and rootView hold the same object.
        this.root = rootView;
        this.thumbnail = thumbnail;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The special class shown by the row, as the adapter last bound it. */
    public ExamSpecialModel item;

    /** Shows a special class on the row: its title (the thumbnail is loaded by the adapter). */
    public void bind(ExamSpecialModel item) {
        // The item is kept so click handlers can read the row's class. A null item throws at
        // getTitle.
        this.item = item;
        title.setText(item.getTitle());
    }

    @NonNull
    public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters in the layout file are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the returned view is the item root, not the parent. bind
        // needs the item root. The view is then added by hand.
        View root = inflater.inflate(R.layout.special_live_list_item, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static SpecialLiveListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the break leaves the id of the missing view for the error
        // below.
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.primary_button;
            Button primaryButton = rootView.findViewById(id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            Button secondaryButton = rootView.findViewById(id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SpecialLiveListItemBinding((LinearLayout) rootView, thumbnail,
                    primaryButton, secondaryButton, title);
        }
        // The resource name has the form "package:type/entry", which is more readable than the
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
