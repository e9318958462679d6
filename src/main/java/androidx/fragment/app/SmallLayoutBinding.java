package androidx.fragment.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.bharticoncept.R;

/**
 * The app's view binding of several small layouts, merged into one class under this name: the root
 * view, two slots (y and z, cast by each caller to the view or nested binding it holds) and which
 * layout it was made for (kind).
 */
public final class SmallLayoutBinding {
    /** The kind that c(View) makes, for element_note_categorized (row y, name z). */
    public static final int KIND_NOTE_CATEGORY = 7;

    public final View root;
    public final Object y;
    public final Object z;
    public final int kind;

    public SmallLayoutBinding(View root, Object y, Object z, int kind) {
        this.root = root;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }

    /** Binds an element_note_categorized row: the row (its root) and its category name text. */
    public static SmallLayoutBinding c(View view) {
        LinearLayout row = (LinearLayout) view;
        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.category_name);
        // findChildViewById returns null when the layout lacks the id, and this failure names the
        // missing view.
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.category_name)));
        }
        // The row serves as both root and y, so for this kind root and y are the same object.
        return new SmallLayoutBinding(row, row, name, KIND_NOTE_CATEGORY);
    }

    /** The root, which every caller of this method inflates as a LinearLayout. */
    public LinearLayout l() {
        // Throws ClassCastException if this binding's root is not a LinearLayout.
        return (LinearLayout) root;
    }
}
