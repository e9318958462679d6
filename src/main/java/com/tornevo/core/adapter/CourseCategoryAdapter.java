/*
 * Shows a list of CourseCategoryItem objects as stock one-line rows, each displaying the item's
 * exam category. Tapping a row passes that same string to the listener. The adapter stores the
 * caller's list itself, so the caller must change it only together with the matching RecyclerView
 * notify calls.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/** Lists course categories by name; a tap hands the category name to the listener. */
public class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.ViewHolder> {
    public final Context context;
    /**
     * Read on every bind and count; it is the caller's own list object, assigned directly in the
     * constructor.
     */
    public final List<CourseCategoryItem> categories;
    public final CourseCategoryListener listener;

    /** Told which category was tapped. */
    public interface CourseCategoryListener {
        void onItemClicked(String model);
    }

    public CourseCategoryAdapter(Context context, List<CourseCategoryItem> categories, CourseCategoryListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 holds one TextView with id android.R.id.text1, which ViewHolder looks
        // up; attachToParent is false because RecyclerView adds rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = categories.get(position).getExamCategory();
        holder.name.setText(name);
        // The lambda captures the name read at this bind, so a recycled row always reports the
        // category it was last bound to; the listener is called only on a tap.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(name));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** One category row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
        }
    }
}
