/*
 * Shows a horizontal row of PDF-notes categories for MainActivity and opens
 * PDFDynamicCategoryActivity for a chosen category. Each row binds the category name into a text
 * view that is set selected so its text can scroll. The card and the button each get a listener
 * built with this adapter and the row's model, using the selectors 22 and 18.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryItemBinding;
import app.listeners.ActionClickListener2;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.bharticoncept.R;

import java.util.List;

public final class HomeStudyMaterialAdapter extends RecyclerView.Adapter {
    public MainActivity activity;
    public List<PDFNotesDynamicDataModel> categories;

    public HomeStudyMaterialAdapter(List<PDFNotesDynamicDataModel> categories, MainActivity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    /**
     * The only extra sent is the category name under the key "category". activity must be
     * non-null, because it is both the Intent context and the starter.
     */
    public final void openCategory(PDFNotesDynamicDataModel category) {
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", category.getCategory());
        activity.startActivity(intent);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is created once per holder from the inflated view, so onBindViewHolder does
        // no view lookups.
        CategoryItemBinding binding = CategoryItemBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_study_material_item, parent, false));
        return new CategoryViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        PDFNotesDynamicDataModel category = this.categories.get(position);
        ((TextView) holder.binding.fourthView).setText(category.getCategory());
        ((TextView) holder.binding.fourthView).setSelected(true);

        ((CardView) holder.binding.listView).setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(this, category, 22));
        ((Button) holder.binding.extraView).setOnClickListener(new ActionClickListener2(this, category, 18));
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
