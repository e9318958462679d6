package app.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.PanelBinding;

/**
 * Moves the pager to whichever tab is selected; tab reselection and unselection are ignored.
 */
public final class TabSelectionListener implements TabLayout.d_2 {
    public final TabbedFragment host;

    public TabSelectionListener(final TabbedFragment host) {
        this.host = host;
    }

    @Override
    public void a(final TabLayout.g_2 tab) {
    }

    @Override
    public void b(final TabLayout.g_2 tab) {
        // tab.d is used as the pager index, so tabs and pager pages must stay in the same order.
        final PanelBinding binding = this.host.binding;
        ((ViewPager2) binding.container).setCurrentItem(tab.d);
    }

    @Override
    public void c(final TabLayout.g_2 tab) {
    }
}
