/*
 * Data-binding class for a purchases screen. It maps view ids to slots in a six-element array and
 * passes the tab bar, pager, empty-state container and purchase list to its superclass. It also
 * tags the root with itself. No variables are bound, so executeBindings only clears the dirty
 * flags that the constructor set to force one initial pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import android.widget.LinearLayout;

public final class PurchaseListBinding extends ViewPagerBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Holds -1 (all bits set) until the constructor reduces it to the single bit 0x1. It is read
     * and written only while holding this object's monitor.
     */
    public long dirtyFlags = -1L;

    static final int INDEX_MY_PURCHASE_TABS = 1;
    static final int INDEX_MY_PURCHASE_VIEW_PAGER = 2;
    static final int INDEX_NO_PURCHASE_CONTAINER = 4;
    static final int INDEX_RV_PURCHASES = 3;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.my_purchase_tabs, 1);
        viewIdMap.put(R.id.my_purchase_viewPager, 2);
        viewIdMap.put(R.id.rv_purchases, 3);
        viewIdMap.put(R.id.no_purchase_container, 4);
        viewIdMap.put(R.id.iv_no_purchase, 5);
    }

    public PurchaseListBinding(View root) {
        // Size 6 covers index 0, the LinearLayout whose tag is cleared below, plus indices 1 to 5
        // from viewIdMap.
        this(root, ViewDataBinding.mapBindings(root, 6, viewIdMap));
    }

    private PurchaseListBinding(View root, Object[] bindings) {
        super(root,
            (TabLayout) bindings[INDEX_MY_PURCHASE_TABS],
            (ViewPager) bindings[INDEX_MY_PURCHASE_VIEW_PAGER],
            (LinearLayout) bindings[INDEX_NO_PURCHASE_CONTAINER],
            (RecyclerView) bindings[INDEX_RV_PURCHASES]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag lets the library get this binding back from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
