/*
 * Data-binding base for a layout with tabs, a view pager, a content row and a list; subclasses
 * supply the bindings and pass the root view up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public ViewPagerBinding(View view, TabLayout tabLayout, ViewPager viewPager,
            LinearLayout contentLayout, RecyclerView recyclerView) {
        // The root goes to ViewDataBinding; the four views are kept here as final fields.
        super(view);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
}
