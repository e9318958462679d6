/*
 * Feeds a RecyclerView from one of two lists, chosen by which constructor built the adapter. With
 * study material categories, each row shows the category name, and its card and button get
 * listeners that receive this adapter and the category; openCategory opens a screen for a category
 * by name. With course categories, each row is a one-line platform list item showing the exam
 * category. Whether courseCategories is non-null decides the mode in onCreateViewHolder,
 * onBindViewHolder and getItemCount alike, so the holder type created always matches the one
 * bound.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryItemBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.bharticoncept.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Study material categories; the course-category constructor sets this to an empty list.
     */
    public final List<StudyMaterialUniqueCategoryData> categories;
    /**
     * Null in course-category mode, so openCategory works only in study material mode.
     */
    public final MainActivity activity;

    public CategoryAdapter(List<StudyMaterialUniqueCategoryData> list, MainActivity activity) {
        // Both arguments must be non-null. courseCategories stays null here, which selects study
        // material mode.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.categories = list;
        this.activity = activity;
    }

    /** The screen listing course categories with this adapter. */
    public interface Listener {
    }

    /** Course categories, when the adapter lists those instead of study material categories. */
    public List<CourseCategoryItem> courseCategories;
    public Context context;
    public Listener listener;

    /** Lists course categories by name. */
    public CategoryAdapter(Context context, List<CourseCategoryItem> list, Listener listener) {
        // If list is null, courseCategories stays null and the adapter falls back to study
        // material mode with this empty list, so it shows no rows.
        this.categories = Collections.emptyList();
        this.activity = null;
        this.courseCategories = list;
        this.context = context;
        this.listener = listener;
    }

    /** One course category row. */
    public static final class CourseCategoryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CourseCategoryHolder(View view) {
            super(view);
            // text1 is the single TextView in simple_list_item_1, the layout that
            // onCreateViewHolder inflates for this holder.
            name = view.findViewById(android.R.id.text1);
        }
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding binding;

        public CategoryHolder(View view) {
            super(view);
            // Binds the study material row layout that onCreateViewHolder inflates.
            this.binding = CategoryItemBinding.bind(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the same mode test as onCreateViewHolder, so the casts below match the holder
        // created there.
        if (courseCategories != null) {
            ((CourseCategoryHolder) viewHolder).name.setText(courseCategories.get(position).getExamCategory());
            return;
        }
        CategoryHolder holder = (CategoryHolder) viewHolder;
        // The name TextView is marked selected after its text is set, which a TextView needs
        // before it will scroll a marquee.
        StudyMaterialUniqueCategoryData category = categories.get(position);
        ((TextView) holder.binding.fourthView).setText(category.getCategory());
        ((TextView) holder.binding.fourthView).setSelected(true);
        ((CardView) holder.binding.listView).setOnClickListener(
            new CategoryClickListener(this, category, 1));
            
        ((Button) holder.binding.extraView).setOnClickListener(
            new ClickDispatcher(this, category, 12));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (courseCategories != null) {
            // attachToRoot is false because RecyclerView adds each row itself.
            return new CourseCategoryHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        }
        View view = inflater.inflate(R.layout.horizontal_home_study_material_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026rial_item, parent, false)");
        return new CategoryHolder(view);
    }

    @Override
    public int getItemCount() {
        if (courseCategories != null) {
            return courseCategories.size();
        }
        // Zero rows when the course-category constructor got a null list, since categories is then
        // empty.
        return categories.size();
    }

    public final void openCategory(StudyMaterialUniqueCategoryData category) {
        // Only the category name travels in the Intent, under the key "category". In
        // course-category mode activity is null, so this call would throw.
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", category.getCategory());
        activity.startActivity(intent);
    }
}
