/*
 * Binds a FrameLayout-rooted layout holding a RecyclerView, a ProgressBar and a no-data layout
 * with an image and text, using androidx data binding. The constructor maps the views once, marks
 * the binding dirty and requests a rebind. executeBindings then only clears the dirty flag and
 * sets no values on the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;

public final class ProgressListBinding extends ProgressListBaseBinding {

    /**
     * Maps each child id to its slot in the array mapBindings returns. Slots 1 to 5 are children
     * and slot 0 is the root, hence the array size of 6.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewIds = sViewsWithIds = new SparseIntArray();
        viewIds.put(R.id.rv_previous, 1);
        viewIds.put(R.id.progress_bar, 2);
        viewIds.put(R.id.no_data_layout, 3);
        viewIds.put(R.id.no_data_image, 4);
        viewIds.put(R.id.no_data_text, 5);
    }

    public ProgressListBinding(View root) {
        super(root);
        final Object[] bindings = ViewDataBinding.mapBindings(root, 6, sViewsWithIds);
        ImageView noDataImage = (ImageView) bindings[4];
        RelativeLayout noDataLayout = (RelativeLayout) bindings[3];
        TextView noDataText = (TextView) bindings[5];
        ProgressBar progressBar = (ProgressBar) bindings[2];
        RecyclerView rvPrevious = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, the tag data binding uses to
        // find a view's binding.
        root.setTag(R.id.dataBinding, this);
        // The flags are guarded by this object's lock. The constructor sets them to 1 so the first
        // rebind has work pending; executeBindings resets them to 0, and from then on
        // hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
