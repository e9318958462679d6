/*
 * Shows a list of course categories parsed from a JSON string kept in the app preferences under
 * "ALL_GD_CATEGORIES_LIST". onAttach keeps the context and onDetach clears it. onViewCreated uses
 * that context for the adapter and layout manager, so the view has to be built while the fragment
 * is attached. The screen shows whatever the preferences held when the view was created. It also
 * asks a fragment-scoped CourseViewModel to fetch categories, but that call's result is not read
 * here.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import com.google.gson.Gson;
import app.util.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends BasePaymentFragment implements CategoryAdapter.Listener {

    public RecyclerView recyclerView;
    public ArrayList tempList = new ArrayList();
    public List<CourseCategoryItem>  categories = new ArrayList<>();
    /**
     * Holds the context from onAttach until onDetach; it is null outside that window.
     */
    public Context attachedContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onDetach() {
        attachedContext = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_category_fragment,container,false);

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.course_category_rv);
        
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The adapter below is filled from the cached preference string, not from anything this
        // call returns.
        courseViewModel.fetchGDCategories();
        
        // Gson needs the full generic list type, which comes from CategoryListType, to build
        // CourseCategoryItem objects instead of untyped maps.
        Type listObject = new CategoryListType().getType();
        
        categories = new ArrayList<>();
        String catString = AppUtils.getAppPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST","");
        // Malformed JSON makes Gson throw here rather than reach the null check.
        categories = new Gson().fromJson(catString,listObject);
        // When nothing is stored, or the text parses to null, the adapter gets an empty list
        // instead of null.
        if(categories == null){
            categories = new ArrayList<>();
        }
        tempList.clear();
        CategoryAdapter categoryAdapter = new CategoryAdapter(attachedContext,categories,this);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(categoryAdapter);
    }

}
