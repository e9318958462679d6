package app.fragments;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.PanelBinding;

/**
 * Moves the pager to whichever tab is selected; tab reselection and unselection are ignored.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TabbedFragment host;

    public TabSelectionListener(final TabbedFragment host) {
        this.host = host;
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // tab.getPosition() is used as the pager index, so tabs and pager pages must stay in the same order.
        final PanelBinding binding = this.host.binding;
        ((ViewPager2) binding.container).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }
}
