/*
 * Gives typed access to the book recycler and the no-item layout of
 * categorized_book_fragment_layout, whose root is a RelativeLayout. inflate creates the tree and
 * passes it to bind. bind finds both views by id and throws a NullPointerException naming the
 * first one missing, rather than returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of categorized_book_fragment_layout: the book list or the no-item message.
 */
public final class CategorizedBookBinding implements ViewBinding {
    /** Which layout the holder was built for, as its builder numbers it; bind gives 0. */
    public final int layoutVariant;

    @NonNull
    public final RelativeLayout rootView;

    public final RecyclerView recycler;

    public final LinearLayout noItemLayout;

    /**
     * Public, so callers can build a binding from views they already hold. It does no null checks
     * of its own; only bind guarantees non-null views.
     */
    public CategorizedBookBinding(RelativeLayout rootView, RecyclerView recycler,
            LinearLayout noItemLayout) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.recycler = recycler;
        this.noItemLayout = noItemLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategorizedBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorizedBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.categorized_book_fragment_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static CategorizedBookBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still names the lookup that failed.
        int id;
        missingId: {
            id = R.id.categorized_book_recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.no_item_layout;
            LinearLayout noItemLayout = rootView.findViewById(id);
            if (noItemLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new CategorizedBookBinding((RelativeLayout) rootView, recycler, noItemLayout);
        }
        // Resolves the failed id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
