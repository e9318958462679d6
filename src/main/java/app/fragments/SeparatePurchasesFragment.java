/*
 * Shows the user's purchases on two tabs, "Courses" and the test series string, with each page
 * hosted by a nested pager adapter. onCreateView inflates the layout and binds its pager and tab
 * strip into a DrawableTransformer. onViewCreated then fills the adapter's titles, attaches the
 * adapter to the pager and links tabs and pager in both directions. getItem picks each page's
 * fragment by comparing its title with the test series string, so the titles also decide the page
 * types.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.DrawableTransformer;
import app.util.AppUtils;

import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SeparatePurchasesFragment extends BasePaymentFragment {
    /**
     * Set in onCreateView. getBinding throws if this is read before then.
     */
    public DrawableTransformer binding;
    public SeparatePurchasesPagerAdapter pagerAdapter;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public static final class SeparatePurchasesPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        /**
         * Tab titles in page order. getCount, getPageTitle and getItem all index this list, so it
         * must be filled before the pager reads the adapter.
         */
        public ArrayList<String> titles;

        public SeparatePurchasesPagerAdapter(FragmentManager fm) {
            super(fm, 1);
            this.titles = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int position) {
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
            // A title equal to the test series string yields MyTestSeriesFragment. Any other
            // title, including "Courses", yields MyCoursesFragment. A new fragment is created on
            // every call.
            return Intrinsics.areEqual((String) obj, AppUtils.getAppString(R.string.test_series)) ? new MyTestSeriesFragment() : new MyCoursesFragment();
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Object obj = this.titles.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
            return (CharSequence) obj;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached. The returned root is what the fragment
        // displays.
        View inflate = layoutInflater.inflate(R.layout.fragment_separate_purchases_layout, (ViewGroup) null, false);
        // missingId follows which required view is being checked, so the exception names the first
        // one not found: the pager, then the tabs.
        int missingId = R.id.purchase_pager;
        ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.purchase_pager);
        if (viewPager != null) {
            missingId = R.id.purchase_tabs;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.purchase_tabs);
            if (tabLayout != null) {
                this.binding = new DrawableTransformer((LinearLayout) inflate, viewPager, tabLayout, 5);
                LinearLayout root = getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        // Reached only when the pager or the tab layout is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The child fragment manager is used so the page fragments are nested inside this
        // fragment.
        this.pagerAdapter = new SeparatePurchasesPagerAdapter(childFragmentManager);
        SeparatePurchasesPagerAdapter adapter = this.pagerAdapter;
        // pagerAdapter was assigned on the line above, so this check passes.
        if (adapter != null) {
            // The order of these adds sets the tab order, with Courses first and test series
            // second. getItem relies on the second title matching the test series string.
            adapter.titles.add("Courses");
            String appString = AppUtils.getAppString(R.string.test_series);
            Intrinsics.checkNotNullExpressionValue(appString, "getString(R.string.test_series)");
            adapter.titles.add(appString);
            ((ViewPager) getBinding().cache).setAdapter(this.pagerAdapter);
            ((TabLayout) getBinding().namespace).setupWithViewPager((ViewPager) getBinding().cache);
            ((ViewPager) getBinding().cache).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) getBinding().namespace));
            ((TabLayout) getBinding().namespace).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) getBinding().cache));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Returns the binding set in onCreateView. Before that, it throws an uninitialized-property
     * exception instead of returning null.
     */
    private final DrawableTransformer getBinding() {
        DrawableTransformer binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
