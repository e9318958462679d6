/*
 * Holds one video row and the layout used for its attempt state. inflate loads video_item, bind
 * finds attempt_layout, and a missing id ends with a NullPointerException naming it. The
 * constructor is private and only bind calls it, so every holder here goes through that lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of a video row that shows its attempt state.
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final LinearLayout attemptLayout;

    private VideoItemBinding(LinearLayout rootView, LinearLayout attemptLayout) {
        this.rootView = rootView;
        this.attemptLayout = attemptLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params; the add happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.attempt_layout;
            LinearLayout attemptLayout = rootView.findViewById(id);
            if (attemptLayout == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new VideoItemBinding((LinearLayout) rootView, attemptLayout);
        }
        // With a single lookup, id can only be attempt_layout here, so the message always ends in
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
