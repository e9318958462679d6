/*
 * Lists the sub-categories of one store category and opens the store screen for a chosen one.
 * onCreateView binds four views and creates the StoreViewModel, which onViewCreated uses to
 * request sub-categories for the category argument, passing the fragment as the SubCategoryView.
 * onSubCategoriesLoaded fills the list or shows the empty state. openSubCategory stacks a
 * StoreFragment carrying both the category and the sub-category.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.bharticoncept.R;

import app.adapter.SubCategoryAdapter;
import app.ui.binding.FragmentTelegramTestTitleBinding;
import app.view.SubCategoryView;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public class SubCategoryBookFragment extends BasePaymentFragment implements SubCategoryView {

    public SubCategoryAdapter subCategoryAdapter;
    public StoreViewModel storeViewModel;
    public String category;
    /**
     * Context held from onAttach to onDetach and null outside that window.
     */
    public Context context3;
    public FragmentTelegramTestTitleBinding subCategoryBinding;

    public SubCategoryBookFragment(){}

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subcategory_book_fragment, container, false);
        // id follows each lookup so the exception below names the first missing view.
        int id = R.id.no_corse_image;
        ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
        if (noCourseImage != null) {
            id = R.id.no_item;
            TextView noItem = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
            if (noItem != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    id = R.id.sub_categorized_book_recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sub_categorized_book_recycler);
                    if (recycler != null) {
                        subCategoryBinding = new FragmentTelegramTestTitleBinding((RelativeLayout) view, noCourseImage, noItem, noItemLayout, recycler);
                        // Created here, not in onViewCreated, which relies on it already existing.
                        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        return subCategoryBinding.getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        context3 = context;
    }


    @Override
    public final void onDetach() {
        super.onDetach();
        context3 = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must set arguments holding a category string; with no arguments getArguments
        // returns null and this line throws.
        category = getArguments().getString("category");
        storeViewModel.getSubCategoryBooks(this,category);
    }

    @Override
    public final void onSubCategoriesLoaded(List<SubCategoryDataModel> dataList) {
        // Only null counts as no data: an empty list still shows the recycler, with no rows.
        if(dataList != null){
            subCategoryBinding.noItemLayout.setVisibility(View.GONE);
            subCategoryBinding.recycler.setVisibility(View.VISIBLE);
            subCategoryAdapter = new SubCategoryAdapter(dataList,this);
            // context3 comes from onAttach, which runs before any view is created.
            subCategoryBinding.recycler.setLayoutManager(new LinearLayoutManager(context3));
            subCategoryBinding.recycler.setHasFixedSize(true);
            subCategoryBinding.recycler.setAdapter(subCategoryAdapter);
        }
        else {
            subCategoryBinding.noItemLayout.setVisibility(View.VISIBLE);
            subCategoryBinding.recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Book results and book errors are ignored; this screen reacts only to sub-categories.
     */
    @Override
    public final void onBooksLoaded(List<CategorizedBookDataModel> dataList) {
    }

    @Override
    public final void onBooksError(String error) {
    }

    @Override
    public final void openSubCategory(String sub_category) {
        // The StoreFragment gets the current category plus the chosen sub-category, under the keys
        // category and subCategory.
        Fragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category",category);
        bundle.putString("subCategory",sub_category);
        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added on top of this fragment rather than replacing it, and pushed on the back stack, so
        // going back returns to this list.
        transaction.addToBackStack("NewStoreFragment");
        transaction.add(R.id.fragment_container, fragment, null);
        transaction.commit();
    }
}
