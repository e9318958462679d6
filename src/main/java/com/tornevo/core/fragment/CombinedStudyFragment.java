/*
 * Hosts a pager with two tabs, "Notes" and "E-Books", under a fixed "Study Material" heading. The
 * list of tab titles is filled once in onViewCreated and drives the PagerAdapter: its count, each
 * page title and, through getFragment, which fragment each position creates. fetchProducts stores
 * the product list as JSON in the app preferences under STORE_LIST_DATA, and getProducts reads
 * that JSON back with Gson.
 */
package com.tornevo.core.fragment;

import app.fragments.EBookFragment;
import app.fragments.StoreFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import api.AppService;
import api.ApiClient;
import com.tornevo.core.utils.AppUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CombinedStudyFragment extends Fragment{
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter mAdapter;
    /**
     * Holds tab titles, not Fragment objects; their order is the tab order, and getFragment maps
     * each title to a page.
     */
    public ArrayList<String> fragments;
    private AppService api;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private TextView title;
    private Type type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.study_tabs);
        viewPager = view.findViewById(R.id.study_tabs_viewPager);
        title = view.findViewById(R.id.textStudyMaterial);
        sharedpreferences = AppUtil.getAppPreferences(getActivity());
        editor = sharedpreferences.edit();
        api = ApiClient.getInstance().getApi();

        fragments = new ArrayList<>();
        // Must run before the adapter is built, because getCount and getPageTitle read this list.
        populateFragmentList();

        title.setText("Study Material");

        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Keeps every page other than the visible one alive. With the two tabs here the limit is 2
        // - 1 = 1; a single tab would also give 1.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
        tabLayout.setupWithViewPager(viewPager);
        // These two listeners keep the tab indicator and the pager position in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public void getProducts(){
        // The anonymous TypeToken subclass captures the full generic type List<ProductDataItem>,
        // which a plain class literal would lose, so Gson can build typed elements.
        type = new TypeToken<List<ProductDataItem>>(){}.getType();
        // A missing key yields a null string, and Gson returns null for null input, so models is
        // null when nothing has been stored yet.
        List<ProductDataItem> models = new Gson().fromJson(sharedpreferences.getString("STORE_LIST_DATA", null), type);
        if(models != null)
            Timber.e("true");
    }

    public void fetchProducts(){
        // When offline, no request is made and only a toast is shown.
        if (AppUtil.isNetworkAvailable(getActivity())){
            api.getProductList().enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    if (response.isSuccessful() && response.body() != null){
                        // The data list is serialized back to JSON under the same key getProducts
                        // reads. commit writes synchronously, and a failed request leaves the
                        // stored value unchanged.
                        editor.putString("STORE_LIST_DATA", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    }
                }
                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {

                }
            });
        }else{
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void populateFragmentList(){
        fragments.add("Notes");
        fragments.add("E-Books");
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the
     * offscreen pages stop at STARTED.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Matching ignores case. "Notes" gives ClassNotesFragment, while "E-Books" matches no named
     * branch and falls through to EBookFragment.
     */
    private Fragment getFragment(int position){
        String type = fragments.get(position);
        if(type.equalsIgnoreCase("Notes"))
            return new ClassNotesFragment();
        else if(type.equalsIgnoreCase("Syllabus"))
            return new SyllabusFragment();
        else if(type.equalsIgnoreCase("Books"))
            return new StoreFragment();
        else if(type.equalsIgnoreCase("Books"))
            return new StoreFragment();
        else
            return new EBookFragment();
    }
}
