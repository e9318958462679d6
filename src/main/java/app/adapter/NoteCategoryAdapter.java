/*
 * Lists note categories in a RecyclerView, each row showing the category name on a background that
 * alternates between white and grey. The constructor casts the activity to NoteCategoryView, so it
 * needs an activity implementing that interface or it fails with ClassCastException. Row clicks go
 * to an ActionClickListener2 built with this adapter, the row's model and code 27.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.view.NoteCategoryView;

import com.tornevo.core.model.NoteCategoryModel;
import com.bharticoncept.R;

import java.util.List;

public final class NoteCategoryAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Same object as activity, held through the NoteCategoryView interface.
     */
    public NoteCategoryView callback;
    /**
     * Stored without copying; getItemCount reads its size directly, so a null list fails on the
     * first count.
     */
    public List<NoteCategoryModel> categories;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public androidx.fragment.app.SmallLayoutBinding binding;

        public CategoryViewHolder(androidx.fragment.app.SmallLayoutBinding binding) {
            super(binding.l());
            this.binding = binding;
        }
    }

    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> list) {
        this.categories = list;
        this.activity = activity;
        this.callback = (NoteCategoryView) activity;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        // Each bind sets the text, a new click listener and the background, so a recycled row
        // keeps nothing from its old position. Even positions are white and odd ones grey, so rows
        // 0, 1, 2 are white, grey, white.
        NoteCategoryModel noteCategoryModel = this.categories.get(position);
        ((TextView) categoryViewHolder.binding.z).setText(noteCategoryModel.getCategory());
        ((LinearLayout) categoryViewHolder.binding.y).setOnClickListener(new ActionClickListener2(this, noteCategoryModel, 27));
        ((LinearLayout) categoryViewHolder.binding.y).setBackgroundColor(this.activity.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.background_list_grey));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(androidx.fragment.app.SmallLayoutBinding.c(LayoutInflater.from(this.activity).inflate(R.layout.element_note_categorized, viewGroup, false)));
    }
}
