/*
 * Gives typed access to the three views of R.layout.activity2 under a LinearLayout root: the two
 * quality labels and the control button. inflate creates the tree and passes it to bind. bind
 * resolves each id in order and either returns a fully filled binding or throws a
 * NullPointerException naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the download-quality choice of the video player screen.
 */
public final class ActivityBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final TextView highQualityText;

    public final TextView otherQualityText;

    public final ImageView controlButton;

    /**
     * Private, so only bind creates instances, and only after all three lookups succeed.
     */
    private ActivityBinding2(LinearLayout rootView, TextView highQualityText,
            TextView otherQualityText, ImageView controlButton) {
        this.rootView = rootView;
        this.highQualityText = highQualityText;
        this.otherQualityText = otherQualityText;
        this.controlButton = controlButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so the returned view stays the layout root that bind
        // needs; any attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity2, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static ActivityBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the code below the block
        // knows which id was missing.
        int id;
        missingId: {
            id = R.id.high_quality_text;
            TextView highQualityText = rootView.findViewById(id);
            if (highQualityText == null) {
                break missingId;
            }

            id = R.id.other_quality_text;
            TextView otherQualityText = rootView.findViewById(id);
            if (otherQualityText == null) {
                break missingId;
            }

            id = R.id.control_button;
            ImageView controlButton = rootView.findViewById(id);
            if (controlButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityBinding2((LinearLayout) rootView, highQualityText, otherQualityText,
                    controlButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
