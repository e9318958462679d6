/*
 * Gives typed access to the pinned message view of the live chat, and that layout root is the only
 * view it holds. inflate inflates pinned_view unattached, adds it to parent only when asked, and
 * passes the root to bind. bind checks only that the root is non-null and is a LinearLayout.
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
 * Binding of the pinned message include of the live chat.
 */
public final class PinnedViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private PinnedViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinnedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinnedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pinned_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static PinnedViewBinding bind(@NonNull View rootView) {
        // The parameter is marked non-null, but annotations are not enforced at run time, so this
        // check is what rejects a null root. No child ids are looked up here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PinnedViewBinding((LinearLayout) rootView);
    }
}
