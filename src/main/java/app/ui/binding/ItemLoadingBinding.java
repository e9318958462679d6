/*
 * Gives typed access to the item_loading row, whose LinearLayout root holds a single ProgressBar;
 * inflate creates the row and passes it to bind, which resolves that one id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of item_loading, the progress row at the end of paged lists.
 */
public final class ItemLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final ProgressBar progressBar;

    /**
     * Private, so bind is the only way to build one and progressBar is never null in a built
     * instance.
     */
    private ItemLoadingBinding(LinearLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the row itself, not the parent, reaches bind; attachment happens
        // only if requested.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static ItemLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root class throws
            // ClassCastException.
            return new ItemLoadingBinding((LinearLayout) rootView, progressBar);
        }
        // id still holds the progress bar id here, the only lookup that can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
