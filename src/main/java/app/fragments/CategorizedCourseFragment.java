/*
 * Shows course categories in a vertical list. Once the view exists, it asks CourseViewModel to
 * fetch the categorized course list and passes itself as the CategorizedCourseView callback.
 * loadCategories reads the list back as JSON from app preferences and binds it to the RecyclerView
 * through CourseCategoryAdapter2. The context field is set in onAttach and cleared in onDetach, so
 * preference and adapter work depends on the fragment being attached.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.bharticoncept.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseCategoryAdapter2;
import app.util.AppUtils;
import app.view.CategorizedCourseView;

public class CategorizedCourseFragment extends BasePaymentFragment implements
        CourseCategoryAdapter2.CourseCategoryListener, CategorizedCourseView {

    public RecyclerView categoryList;
    public Context context;
    public ArrayList items = new ArrayList<>();
    /**
     * Replaced on every loadCategories call, and that method ends with a list here even when
     * nothing usable was stored.
     */
    public List<CourseCategoryItem> categories = new ArrayList<>();
    public CategorizedCourseFragment self;
    public SharedPreferences prefs;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the preference lookup and for building the adapter and layout manager; it is
        // null while the fragment is detached.
        this.context = context;
    }

    @Override
    public final void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        categoryList = view.findViewById(R.id.course_category_rv);
        // prefs must be set here before loadCategories runs, because that method reads the stored
        // JSON from it.
        prefs = AppUtils.getAppPreferences(this.context);
        SharedPreferences.Editor editor = prefs.edit();
        CourseViewModel viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The fragment is passed as the view callback for the fetch result.
        viewModel.fetchCategorizedCourseList(self);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment, container, false);
    }

    public final void loadCategories() {
        // Gson needs the TypeToken subclass to keep the List<CourseCategoryItem> element type at
        // runtime; a raw List class would not parse into CourseCategoryItem objects.
        Type type = new CategoryListTypeToken().getType();
        categories = new ArrayList<>();
        String jsonCount = prefs.getString("ALL_CATEGORIZED_COURSE_LIST", "");
        categories = new com.google.gson.Gson().fromJson(jsonCount, type);
        // If isListEmpty reports the parsed list empty, categories becomes a fresh empty list, so
        // the adapter is handed a list rather than the raw parse result.
        if (AppUtils.isListEmpty(categories)) {
            categories = new ArrayList<>();
        }
        items.clear();
        // The fragment itself is the adapter's CourseCategoryListener for category events.
        CourseCategoryAdapter2 youtubeAdapter = new CourseCategoryAdapter2(context, categories, this);
        categoryList.setLayoutManager(new LinearLayoutManager(context));
        // Lets the RecyclerView skip re-measuring its own size when the adapter's contents change.
        categoryList.setHasFixedSize(true);
        categoryList.setAdapter(youtubeAdapter);
    }

}
