/*
 * Shows the books area either as a single store page or as a tab strip over a swipeable pager of
 * up to three pages. onCreateView inflates the layout and wraps its frame, tab strip, pager and
 * main container in a ViewHolderFactory kept in binding. onViewCreated, which must run after it,
 * reads that binding, sets which of the store, eBook and web store sections are on, and then picks
 * one of the two layouts. In tab mode each enabled section adds its RemoteConfig title to
 * OnlyBooksPagerAdapter, and the adapter later turns each title back into a fragment by comparing
 * it with the same RemoteConfig names.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import com.tornevo.core.utils.FragmentHelper;
import app.text.StringUtils;
import app.ui.binding.ViewHolderFactory;

import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class OnlyBooksFragment extends BasePaymentFragment {
    /**
     * Created anew in each onViewCreated, so titles added for an earlier view are not carried over
     * to a new one.
     */
    public OnlyBooksPagerAdapter viewPagerAdapter;
    /**
     * Section flags, set and then read within onViewCreated.
     */
    public OnlyBooksTabOrderingClass tabOrderingClass;
    /**
     * Set by onCreateView; its primary, group, view and extra fields hold the ViewPager,
     * TabLayout, FrameLayout and LinearLayout, as the casts in onViewCreated show.
     */
    public ViewHolderFactory binding;
    /**
     * Allocated in the constructor and emptied in onDestroyView.
     */
    public LinkedHashMap cache;

    /**
     * Pager adapter whose pages are keyed by their titles: list order is tab order, and each
     * page's fragment is built from its title when the pager asks for it.
     */
    public static final class OnlyBooksPagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles in the order addTitle received them; its size is the page count.
         */
        public ArrayList<String> fragments;

        @Override
        public Fragment getItem(int i) {
            String str = this.fragments.get(i);
            // An out-of-range position makes the list lookup throw before this check; a null entry
            // throws here.
            Intrinsics.checkNotNullExpressionValue(str, "fragments[position]");
            String str2 = str;
            // Compares the title, ignoring case, with the RemoteConfig names in the order eBook,
            // store, web store; the first match wins and any other title falls back to a new
            // StoreFragment. Example: a title equal to the web store name in any letter case
            // yields a StudyMaterialFragment.
            return StringUtils.equalsIgnoreCase(str2, RemoteConfig.getEbooksInStudyMaterialName()) ? new EBookFragment() : StringUtils.equalsIgnoreCase(str2, RemoteConfig.getStoreInStudyMaterialName()) ? new StoreFragment() : StringUtils.equalsIgnoreCase(str2, RemoteConfig.getWebStoreInStudyMaterialName()) ? new StudyMaterialFragment() : new StoreFragment();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // The stored title itself becomes the tab label that setupWithViewPager reads.
            String str = this.fragments.get(i);
            Intrinsics.checkNotNullExpressionValue(str, "fragments[position]");
            return (CharSequence) str;
        }

        public final void addTitle(String str) {
            // A null title throws here before it can reach the list.
            Intrinsics.checkNotNullParameter(str, "title");
            fragments.add(str);
        }

        public OnlyBooksPagerAdapter(FragmentManager fragmentManager) {
            // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
            // resumed and the other pages stay started.
            super(fragmentManager, 1);
            this.fragments = new ArrayList<>();
            // Throws on a null manager.
            Intrinsics.checkNotNull(fragmentManager);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent and not attached; the fragment system attaches the returned
        // root.
        View inflate = layoutInflater.inflate(R.layout.fragment_only_books_layout, (ViewGroup) null, false);
        // i is set before each lookup to the id being searched, so the exception below names the
        // first view that is missing.
        int i = R.id.fragment_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_layout);
        if (frameLayout != null) {
            i = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_tabs);
            if (tabLayout != null) {
                i = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.fragment_viewpager);
                if (viewPager != null) {
                    i = R.id.main_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout);
                    if (linearLayout != null) {
                        // The inflated root is cast to RelativeLayout, so the layout's root must
                        // be one or this cast throws.
                        ViewHolderFactory itemAnnouncementBinding = new ViewHolderFactory((RelativeLayout) inflate, frameLayout, tabLayout, viewPager, linearLayout, 5);
                        this.binding = itemAnnouncementBinding;
                        RelativeLayout relativeLayout = itemAnnouncementBinding.getRelativeLayout();
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                        return relativeLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: a layout without fragment_tabs leaves
        // i at that id, and the message carries its resource name.
        Object resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(resourceName)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied together with the view so its entries do not outlive it.
        this.cache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The child fragment manager keeps the pager's pages nested in this fragment.
        this.viewPagerAdapter = new OnlyBooksPagerAdapter(getChildFragmentManager());
        ViewHolderFactory itemAddressBinding = this.binding;
        ViewHolderFactory itemAddressBinding2 = null;
        if (itemAddressBinding == null) {
            // Throws when onCreateView has not set binding, so the null assignment after it is
            // never reached; the same guard precedes every field read below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding = null;
        }
        ((ViewPager) itemAddressBinding.primary).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) itemAddressBinding.group));
        ViewHolderFactory itemAddressBinding3 = this.binding;
        if (itemAddressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding3 = null;
        }
        ((TabLayout) itemAddressBinding3.group).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) itemAddressBinding3.primary));
        // The setters below leave store on and eBook and web store off, whatever the constructor
        // arguments set.
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass = new OnlyBooksTabOrderingClass(false, true, false);
        this.tabOrderingClass = onlyBooksTabOrderingClass;
        onlyBooksTabOrderingClass.setEBook(false);
        onlyBooksTabOrderingClass = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            onlyBooksTabOrderingClass = null;
        }
        onlyBooksTabOrderingClass.setStore(true);
        onlyBooksTabOrderingClass = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            onlyBooksTabOrderingClass = null;
        }
        onlyBooksTabOrderingClass.setWebStore(false);

        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass2 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            onlyBooksTabOrderingClass2 = null;
        }
        // A store-only setup shows the store directly instead of the tabs
        if (onlyBooksTabOrderingClass2.getStore() && !tabOrderingClass.getEBook() && !tabOrderingClass.getWebStore()) {
            // With the flags set above this branch runs: the tab container is hidden, the frame is
            // shown and filled with a store page, and the return skips all pager setup.
            ViewHolderFactory itemAddressBinding4 = binding;
            if (itemAddressBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemAddressBinding4 = null;
            }
            ((LinearLayout) itemAddressBinding4.extra).setVisibility(View.GONE);
            ViewHolderFactory itemAddressBinding5 = binding;
            if (itemAddressBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemAddressBinding5 = null;
            }
            ((FrameLayout) itemAddressBinding5.view).setVisibility(View.VISIBLE);
            Context context = this.context;
            ViewHolderFactory containerBinding = binding;
            if (containerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                containerBinding = null;
            }
            // The frame's own id names the container; the StoreFragment is handed over with the
            // tag StoreFragment, and context comes from the base fragment.
            FragmentHelper.ReplaceFragment(context, ((FrameLayout) containerBinding.view).getId(), new StoreFragment(), "StoreFragment");
            return;
        }
        ViewHolderFactory itemAddressBinding6 = binding;
        if (itemAddressBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding6 = null;
        }
        ((LinearLayout) itemAddressBinding6.extra).setVisibility(View.VISIBLE);
        ViewHolderFactory itemAddressBinding7 = binding;
        if (itemAddressBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding7 = null;
        }
        ((FrameLayout) itemAddressBinding7.view).setVisibility(View.GONE);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass3 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            onlyBooksTabOrderingClass3 = null;
        }
        // Titles are added in the order store, eBook, web store, which fixes the tab order; a
        // disabled section adds nothing. Example: store and eBook on gives two tabs with the store
        // first.
        if (onlyBooksTabOrderingClass3.getStore()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter = this.viewPagerAdapter;
            if (onlyBooksPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                onlyBooksPagerAdapter = null;
            }
            onlyBooksPagerAdapter.addTitle(RemoteConfig.getStoreInStudyMaterialName());
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass4 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            onlyBooksTabOrderingClass4 = null;
        }
        if (onlyBooksTabOrderingClass4.getEBook()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter2 = this.viewPagerAdapter;
            if (onlyBooksPagerAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                onlyBooksPagerAdapter2 = null;
            }
            onlyBooksPagerAdapter2.addTitle(RemoteConfig.getEbooksInStudyMaterialName());
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass5 = this.tabOrderingClass;
        if (onlyBooksTabOrderingClass5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            onlyBooksTabOrderingClass5 = null;
        }
        if (onlyBooksTabOrderingClass5.getWebStore()) {
            OnlyBooksPagerAdapter onlyBooksPagerAdapter3 = this.viewPagerAdapter;
            if (onlyBooksPagerAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                onlyBooksPagerAdapter3 = null;
            }
            onlyBooksPagerAdapter3.addTitle(RemoteConfig.getWebStoreInStudyMaterialName());
        }
        ViewHolderFactory itemAddressBinding8 = binding;
        if (itemAddressBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding8 = null;
        }
        ViewPager viewPager = (ViewPager) itemAddressBinding8.primary;
        OnlyBooksPagerAdapter onlyBooksPagerAdapter4 = this.viewPagerAdapter;
        if (onlyBooksPagerAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            onlyBooksPagerAdapter4 = null;
        }
        // Set after every title is added, so the pager starts from the final count.
        viewPager.setAdapter(onlyBooksPagerAdapter4);
        OnlyBooksPagerAdapter onlyBooksPagerAdapter5 = this.viewPagerAdapter;
        if (onlyBooksPagerAdapter5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            onlyBooksPagerAdapter5 = null;
        }
        // More than three tabs scroll (mode 0, MODE_SCROLLABLE); three or fewer share the width
        // (mode 1, MODE_FIXED). Example: three titles give fixed tabs, four give scrolling ones.
        if (onlyBooksPagerAdapter5.getCount() > 3) {
            ViewHolderFactory itemAddressBinding9 = binding;
            if (itemAddressBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemAddressBinding9 = null;
            }
            ((TabLayout) itemAddressBinding9.group).setTabMode(0);
        } else {
            ViewHolderFactory itemAddressBinding10 = binding;
            if (itemAddressBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                itemAddressBinding10 = null;
            }
            ((TabLayout) itemAddressBinding10.group).setTabMode(1);
        }
        ViewHolderFactory itemAddressBinding11 = binding;
        if (itemAddressBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding11 = null;
        }
        ((TabLayout) itemAddressBinding11.group).setTabGravity(0);
        OnlyBooksPagerAdapter onlyBooksPagerAdapter6 = this.viewPagerAdapter;
        if (onlyBooksPagerAdapter6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            onlyBooksPagerAdapter6 = null;
        }
        // Keeps every other page alive: three tabs give a limit of 2, two tabs give 1, and one or
        // zero tabs also give 1, the pager's minimum.
        int count = onlyBooksPagerAdapter6.getCount() > 1 ? onlyBooksPagerAdapter6.getCount() - 1 : 1;
        ViewHolderFactory itemAddressBinding12 = binding;
        if (itemAddressBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemAddressBinding12 = null;
        }
        ((ViewPager) itemAddressBinding12.primary).setOffscreenPageLimit(count);
        ViewHolderFactory itemAddressBinding13 = binding;
        if (itemAddressBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            itemAddressBinding2 = itemAddressBinding13;
        }
        TabLayout tabLayout = (TabLayout) itemAddressBinding2.group;
        // Ties the tab strip to the pager, building the tabs from the adapter's page titles.
        tabLayout.setupWithViewPager((ViewPager) itemAddressBinding2.primary);
    }

    public OnlyBooksFragment() {
        this.cache = new LinkedHashMap();
    }
}
