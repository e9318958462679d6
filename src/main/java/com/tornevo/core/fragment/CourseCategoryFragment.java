/*
 * Lists course categories and opens a category's course screen on tap. The list is always built
 * from JSON stored in the app preferences under ALL_CATEGORIES_LIST: setupAdapter decodes it and
 * installs a new adapter. onViewCreated starts the view model's fetchCategories and registers the
 * preference listener, which onDestroyView removes again. Taps come back through onItemClicked,
 * which replaces the content of R.id.layout and adds the change to the back stack.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseCategoryAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseCategoryFragment extends Fragment implements CourseCategoryAdapter.CourseCategoryListener {
    private RecyclerView categoriesRV;
    private List<String> categories = new ArrayList<>();
    private Context context;
    private CourseViewModel courseViewModel;
    /**
     * Replaced on each setupAdapter call with the list decoded at that moment, so it is never
     * patched in place.
     */
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    /** The fetch keeps the categories in the preferences; the list is built again from them. */
    private final SharedPreferences.OnSharedPreferenceChangeListener categoriesKept = (preferences, key) -> {
        if ("ALL_CATEGORIES_LIST".equals(key)) setupAdapter();
    };
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoriesRV = view.findViewById(R.id.course_category_rv);
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);
        // The adapter below is built from what the preferences already hold, and again when this
        // fetch has kept the new categories there.
        AppUtil.getAppPreferences(getContext()).registerOnSharedPreferenceChangeListener(categoriesKept);
        courseViewModel.fetchCategories();
        setupAdapter();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so a later change to the key cannot call
        // setupAdapter once categoriesRV belongs to a destroyed view.
        AppUtil.getAppPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(categoriesKept);
        super.onDestroyView();
    }

    private void setupAdapter() {
        SharedPreferences sharedPreferences = AppUtil.getAppPreferences(getContext());
        // This is Guava's TypeToken; its getType returns the same java.lang.reflect.Type for
        // List<CourseCategoryItem> that Gson accepts.
        Type type = new TypeToken<List<CourseCategoryItem>>(){}.getType();
        namesList = new ArrayList<>();
        String json = sharedPreferences.getString("ALL_CATEGORIES_LIST", "");
        namesList = new Gson().fromJson(json, type);
        // When nothing usable is stored, the decode can return null, so an empty list is used
        // instead and the adapter always gets a non-null list.
        if(namesList == null)
            namesList = new ArrayList<>();
        categories.clear();
        // A new adapter is built each time, with this fragment as the listener that receives taps.
        CourseCategoryAdapter categoryAdapter = new CourseCategoryAdapter(context, namesList, this);
        categoriesRV.setLayoutManager(new LinearLayoutManager(context));
        categoriesRV.setHasFixedSize(true);
        categoriesRV.setAdapter(categoryAdapter);
    }

    @Override
    public void onItemClicked(String model) {
        // The clicked string is handed to the new screen. Pressing back pops the "COURSE_CATEGORY"
        // entry and returns to this list. getFragmentManager is null when the fragment is
        // detached, and requireNonNull then throws.
        CategoryCourseFragment categoryCourseFragment = new CategoryCourseFragment(model);
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = Objects.requireNonNull(manager).beginTransaction();
        transaction.addToBackStack("COURSE_CATEGORY");
        transaction.replace(R.id.layout, categoryCourseFragment, "COURSE_CATEGORY");
        transaction.commit();
    }
    @Override
    public void onDetach() {
        // setupAdapter passes this field to the adapter and layout manager; the preference
        // listener is removed in onDestroyView, which runs before onDetach.
        this.context = null;
        super.onDetach();
    }
}
