/*
 * Wraps the social links include. inflate loads socials_layout and passes its root to bind, which
 * looks up the icon row and then the recycler, and returns a holder once both exist. The first id
 * found missing ends the lookup and is reported in a NullPointerException, so later ids are not
 * checked. The holder only keeps references; filling the row or setting an adapter on the recycler
 * is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the social links include: a row of link icons and a list of further links.
 */
public final class SocialsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final LinearLayout socialLayout;

    public final RecyclerView socialsRecycler;

    /**
     * Public so callers can assemble a holder directly; unlike bind, it does not check its
     * arguments.
     */
    public SocialsLayoutBinding(LinearLayout rootView, LinearLayout socialLayout,
            RecyclerView socialsRecycler) {
        this.rootView = rootView;
        this.socialLayout = socialLayout;
        this.socialsRecycler = socialsRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout params; the add happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.socials_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static SocialsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.social_layout;
            LinearLayout socialLayout = rootView.findViewById(id);
            if (socialLayout == null) {
                break missingId;
            }

            // Reached only if social_layout was found, so a layout missing both ids reports
            // social_layout.
            id = R.id.socials_recycler;
            RecyclerView socialsRecycler = rootView.findViewById(id);
            if (socialsRecycler == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or the cast throws ClassCastException.
            return new SocialsLayoutBinding((LinearLayout) rootView, socialLayout, socialsRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
