/*
 * Keeps the tab strip in step with the pager: when ViewPager2 reports a selected page, the tab at
 * the same index in the fragment's binding is selected.
 */
package app.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PanelBinding;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final TabbedFragment fragment;

    @Override
    public final void onPageSelected(int page) {
        PanelBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout portraitTabLayout = (TabLayout) binding.subtitleView;
        // The page index is used directly as the tab index, so page 2 selects the third tab.
        portraitTabLayout.selectTab(portraitTabLayout.getTabAt(page), true);
    }

    public TabPageChangeListener(TabbedFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
