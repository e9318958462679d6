/*
 * Wraps the inflated no_data_layout view tree, giving typed access to its root LinearLayout and
 * its two text views. The inflate methods turn the layout into views, optionally add them to a
 * parent, and hand the root to bind, which finds the children and builds the binding, throwing if
 * one is absent.
 */
package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the no-data include: an image and a message.
 */
public final class NoDataLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final TextView emptyText;

    public final TextView noDataText;

    private NoDataLayoutBinding(LinearLayout rootView, TextView emptyText, TextView noDataText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so adding to the parent happens below only when asked;
        // a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.no_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static NoDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed, so the code after the block can name it in the exception.
        missingId: {
            id = R.id.no_data_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            // The cast expects the given root to be the layout's LinearLayout; any other root type
            // throws ClassCastException here.
            return new NoDataLayoutBinding((LinearLayout) rootView, emptyText, noDataText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
