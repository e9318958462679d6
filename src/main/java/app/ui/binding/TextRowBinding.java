/*
 * Holds a row's LinearLayout root and its label TextView. variant is 0 or 1 depending on which
 * constructor ran, and both constructors set the same two fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextRowBinding {
    public final int variant;

    public final LinearLayout root;

    public final TextView label;

    public TextRowBinding(LinearLayout root, TextView label) {
        this.variant = 0;
        this.root = root;
        this.label = label;
    }

    public TextRowBinding(LinearLayout root, FrameLayout root2, TextView label) {
        this.variant = 1;
        this.root = root;
        this.label = label;
    }
}
