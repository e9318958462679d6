/*
 * Builds a tabbed study-material screen whose tabs depend on remote configuration and on which
 * view-model data sets are non-empty. onViewCreated fills tabTitles in a fixed order and then
 * creates the pager adapter, so tabTitles must be complete before the adapter is set. The adapter
 * maps each title back to a fragment by comparing it with the configured names. When the store tab
 * is configured, this method also starts a product-list request handled by StoreListCallback.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import api.ApiClient;
import api.AppService;

import app.config.RemoteConfig;
import app.util.AppUtils;

import com.tornevo.core.fragment.ClassNotesFragment;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.bharticoncept.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public class StudyMaterialFragment4 extends BasePaymentFragment {

    public StudyMaterialPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public SharedPreferences preferences3;
    public AppService apiService;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Titles in display order; the pager adapter reads both its page count and each page's
     * fragment from this list.
     */
    public ArrayList<String> tabTitles;
    public FragmentActivity activity;
    public StudyMaterialViewModel studyMaterialViewModel;
    public StoreViewModel storeViewModel;
    public Type listType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        tabLayout = view.findViewById(R.id.study_tabs);
        viewPager = view.findViewById(R.id.study_tabs_viewPager);

        preferences3 = AppUtils.getAppPreferences(getActivity());
        preferencesEditor = preferences3.edit();
        apiService = ApiClient.getInstance().getApiService();
        tabTitles = new ArrayList<>();

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // Tab order is web store, store, notes, e-books, syllabus, and each tab is added only when
        // its switch is on and its data is non-empty. For example, with all switches on and only
        // notes empty, the tabs are web store, store, e-books, syllabus.
        if (RemoteConfig.isWebStoreInStudyMaterial()) {
            Timber.e(String.valueOf(studyMaterialViewModel.isWebStoreEmpty()));
            if (!studyMaterialViewModel.isWebStoreEmpty())
               tabTitles.add(RemoteConfig.getWebStoreInStudyMaterialName());
        }

        if (RemoteConfig.isStoreInStudyMaterial()) {
            Timber.e(String.valueOf(storeViewModel.isStoreEmpty()));
            if (!storeViewModel.isStoreEmpty())
                tabTitles.add(RemoteConfig.getStoreInStudyMaterialName());
        }

        // Until the configuration has been updated, notes and e-books default to allowed and the
        // syllabus tab below defaults to hidden. Once it is updated, each of these tabs needs its
        // configuration value to equal "1".
        boolean configUpdated = RemoteConfig.isConfigurationUpdated();
        boolean isNotesAllowed = true;
        if (configUpdated) {
               isNotesAllowed = Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL());
        }

        if (isNotesAllowed) {
            Timber.e(String.valueOf(studyMaterialViewModel.isNotesEmpty()));
            if (!studyMaterialViewModel.isNotesEmpty())
                tabTitles.add(RemoteConfig.getNotesInStudyMaterialName());
        }

        boolean isEBooksAllowed = true;
        if (RemoteConfig.isConfigurationUpdated())
            isEBooksAllowed = Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL());

        if (isEBooksAllowed) {
            Timber.e(String.valueOf(studyMaterialViewModel.isEBooksEmpty()));
            if (!studyMaterialViewModel.isEBooksEmpty())
                tabTitles.add(RemoteConfig.getEbooksInStudyMaterialName());
        }

        boolean isStudyMaterialAllowed = false;
        if (RemoteConfig.isConfigurationUpdated())
            isStudyMaterialAllowed = Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS());

        if (isStudyMaterialAllowed) {
            Timber.e(String.valueOf(studyMaterialViewModel.isStudyMaterialEmpty()));
            if (!studyMaterialViewModel.isStudyMaterialEmpty())
                tabTitles.add(RemoteConfig.getStudyMaterialSyllabusName());
        }

        Timber.e("Study Material Tabs - %s", tabTitles.toString());

        if (RemoteConfig.isStoreInStudyMaterial()) {
            listType = new ProductListType().getType();
            List data = (List) new com.google.gson.Gson().fromJson(preferences3.getString("STORE_LIST_DATA", null), listType);

            if (data != null) {
                Timber.e("true");
            }

            // With a network, the product list is requested and StoreListCallback receives this
            // fragment; offline, a no-internet toast is shown instead.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                apiService.getProductList().enqueue(new StoreListCallback(this));
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }

        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        pagerAdapter = new StudyMaterialPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The offscreen limit is the tab count minus one, so every page stays alive once created,
        // with 1 as the floor: 5 tabs give 4, and 1 or 0 tabs give 1.
        int count = pagerAdapter.getCount();

        if (count > 1)
            count -= 1;
        else
            count = 1;

        viewPager.setOffscreenPageLimit(count);

        // setupWithViewPager takes the tab labels from getPageTitle; the two listeners added after
        // it keep page swipes and tab taps in step.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * Pages are built on demand from tabTitles; FragmentStatePagerAdapter may destroy and
     * re-request them, so getItem returns a new fragment on each call.
     */
    public final class StudyMaterialPagerAdapter extends FragmentStatePagerAdapter {

        public StudyMaterialPagerAdapter(FragmentManager fm) {
            // Behavior value 1 lets only the page on screen reach the resumed state; the other
            // loaded pages stay started.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {

            // Titles are matched case-insensitively against the config names; a title that matches
            // none, such as the e-books title, falls through to EBookFragment. If two config names
            // are equal, the first check in this order wins.
            final String title = tabTitles.get(position);

            if (title.equalsIgnoreCase(RemoteConfig.getNotesInStudyMaterialName()))
                return new ClassNotesFragment();

            if (title.equalsIgnoreCase(RemoteConfig.getStudyMaterialSyllabusName()))
                return new StudyMaterialFragment2();

            if (title.equalsIgnoreCase(RemoteConfig.getWebStoreInStudyMaterialName())) {

                // This branch serves the web-store name: with the web-store switch on it opens
                // StudyMaterialFragment, otherwise StoreFragment. The StoreFragment case is
                // reached when the web-store switch is off but a shown title, such as the store
                // title, equals the web-store name.
                if (RemoteConfig.isWebStoreInStudyMaterial()) {
                    return new StudyMaterialFragment();
                } else {
                    return new StoreFragment();
                }
            }

            if (title.equalsIgnoreCase(RemoteConfig.getStoreInStudyMaterialName()))
                return new StoreFragment();

            return new EBookFragment();
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
