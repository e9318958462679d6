// Stand-in for androidx.databinding:databinding-runtime (not served by the registry here): the base of the
// app's data-binding classes. It finds a layout's views by id, runs the subclass's bindings when it asks
// for a rebind, and notifies property-change callbacks. (Bindable and Observable come from
// androidx.databinding:databinding-common, which is served.)
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/** A binding of a layout's views to data: subclasses write the data into the views in executeBindings. */
public abstract class ViewDataBinding implements ViewBinding, Observable {
    private final View root;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();
    private boolean executing;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(root);
    }

    /**
     * The views of the layout under root: slot 0 is root itself, and each descendant whose id is a key
     * of viewsWithIds goes in the slot that it maps to, each one tagged binding_<n> in slot n. Unmapped
     * slots stay null.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            collect(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        Object tag = view.getTag();
        if (index < 0 && tag instanceof String && ((String) tag).startsWith("binding_")) {
            // A view without an id is found by its layout tag, binding_<index>.
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (index > 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Inflates the layout and makes its binding (see DataBindingUtil). */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** The binding of a view inflated from the layout. */
    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return (ViewDataBinding) DataBindingUtil.bindTo(root, layoutId);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Writes the pending data into the views. */
    protected abstract void executeBindings();

    /** Whether some data has changed since the views were last written. */
    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        // A call made while bindings are running is dropped here; the library instead requests
        // another rebind.
        if (executing) {
            return;
        }
        executing = true;
        try {
            // This runs even when nothing is pending; the library first checks hasPendingBindings
            // and skips.
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Asks for the pending bindings to be run; here they run at once, on the calling thread. */
    protected void requestRebind() {
        // The library posts the rebind to the next frame instead of running it inline.
        executePendingBindings();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** Tells the callbacks that every property changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells the callbacks that the property (a BR id, 0 for all) changed. */
    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
