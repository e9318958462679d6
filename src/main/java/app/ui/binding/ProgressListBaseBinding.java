package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base of the list screen whose binding is ProgressListBinding: it has no
 * variables, so the subclass only maps the views and keeps the dirty flags.
 */
public abstract class ProgressListBaseBinding extends ViewDataBinding {
    /**
     * Subclasses pass the inflated root. This base declares no views or variables of its own.
     */
    protected ProgressListBaseBinding(@NonNull View root) {
        super(root);
    }
}
