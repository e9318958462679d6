/*
 * Gives typed access to the five views of R.layout.all_course under a LinearLayout root: the
 * swipe-refresh container, the list, the error and empty layouts, and a comment input. inflate
 * builds the tree and hands it to bind. bind checks every id and returns a complete binding, or
 * throws a NullPointerException with the name of the first id not found. Any screen sharing this
 * layout therefore needs all five views present, the comment input included.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bharticoncept.R;

/**
 * Binding of the course list screen (and of the comments screen, which reads the comment box).
 */
public final class AllCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout errorLayout;

    public final LinearLayout emptyLayout;

    public final EditText commentInput;

    /**
     * Private, so instances come only from bind, with every field non-null.
     */
    private AllCourseBinding(LinearLayout rootView, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, LinearLayout errorLayout, LinearLayout emptyLayout,
            EditText commentInput) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.commentInput = commentInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout root that bind casts;
        // attaching happens on the next lines.
        View root = inflater.inflate(R.layout.all_course, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; the first missing one is reported by its resource name. */
    @NonNull
    public static AllCourseBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; a break leaves it on the failing id, which the code
        // after the block turns into a resource name.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.error_layout;
            LinearLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            // Checked like the other views, so a layout without comment_input fails to bind even
            // for a screen that never reads that field.
            id = R.id.comment_input;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AllCourseBinding((LinearLayout) rootView, refreshLayout, recyclerView,
                    errorLayout, emptyLayout, commentInput);
        }
        // getResourceName gives the package:type/entry form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
