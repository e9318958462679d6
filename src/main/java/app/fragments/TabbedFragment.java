/*
 * Builds the tabbed panel in onCreateView and wires it in onViewCreated, which therefore depends
 * on binding already being set.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PanelBinding;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A screen of tabs over a pager (the tabbed kind of PanelBinding): selecting a tab moves the pager
 * to it (TabSelectionListener).
 */
public class TabbedFragment extends BasePaymentFragment {
    public PanelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching; the fragment manager attaches the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_tabbed, container, false);
        TabLayout tabs = view.findViewById(R.id.tabbed_tabs);
        ViewPager2 pager = view.findViewById(R.id.tabbed_pager);
        // The root must be a NestedScrollView; the tabs go in the slot later read as subtitleView
        // and the pager in the next, with every other slot left null.
        binding = new PanelBinding((NestedScrollView) view, null, tabs, pager, null, null, null, null, null, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TabLayout) binding.subtitleView).addOnTabSelectedListener(new TabSelectionListener(this));
    }
}
