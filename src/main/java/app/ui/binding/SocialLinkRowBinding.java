/*
 * Holds the views of one social link row. inflate loads the layout, optionally adds it to a
 * parent, and hands the root to bind. bind finds the single icon by id and wraps the root and icon
 * in an immutable holder. A missing icon stops construction with a NullPointerException naming the
 * id, so a holder built through bind never carries a null icon.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of social_links_item_layout, one social link icon.
 */
public final class SocialLinkRowBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int variant;

    @NonNull
    public final RelativeLayout rootView;

    public final ImageView iconView;

    /**
     * Only bind calls this constructor, so variant is fixed at 0 on this path.
     */
    private SocialLinkRowBinding(RelativeLayout rootView, ImageView iconView) {
        this.variant = 0;
        this.rootView = rootView;
        this.iconView = iconView;
    }

    /**
     * Lets adapter code build a holder from views it already has and record which layout it used;
     * nothing here checks the views for null.
     */
    public SocialLinkRowBinding(RelativeLayout rootView, ImageView iconView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocialLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocialLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater take layout params from the
        // parent and leaves the adding to the next step; when attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.social_links_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static SocialLinkRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; any other root type
            // fails with ClassCastException.
            return new SocialLinkRowBinding((RelativeLayout) rootView, iconView);
        }
        // Only reached through the break, so id still holds the lookup that failed; a layout
        // without icon_view gives a message ending in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
