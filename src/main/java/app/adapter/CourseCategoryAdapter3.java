/*
 * Shows course categories as cards, each with a circular logo loaded by Glide and the category
 * title. The adapter holds the list and the listener passed to its constructor. onCreateViewHolder
 * inflates one card layout, the holder finds its three views once, and onBindViewHolder fills them
 * for each position. A tap on a card goes to an ActionClickListener2 built with this adapter, the
 * bound category and the code 6.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;

import com.tornevo.core.model.CourseCategoryItem;
import com.bharticoncept.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class CourseCategoryAdapter3 extends RecyclerView.Adapter<CourseCategoryAdapter3.CategoryViewHolder> {

    /**
     * Declares no methods, so it only sets the type of the listener passed to the constructor.
     */
    public interface CategoryClickListener {
    }

    public final CategoryClickListener listener;

    /**
     * Kept by reference and not copied; changes to the caller's list appear only after the adapter
     * is notified of them.
     */
    public final List<CourseCategoryItem> categories;

    public CourseCategoryAdapter3(List<CourseCategoryItem> categories, CategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_exam_categories, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        CourseCategoryItem category = categories.get(position);

        // Placeholder and error both use app_logo, so a logo that is loading or fails to load
        // still shows the app logo. DiskCacheStrategy.ALL keeps both the downloaded image and the
        // circle-cropped result on disk.
        Glide.with(holder.itemView.getContext())
                .load(category.getLogo())
                .apply(((RequestOptions) RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo)).error(R.drawable.app_logo))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(holder.logoView);

        // Set title
        holder.titleView.setText(category.getExamCategory());

        // Set again on every bind, because a recycled holder would otherwise keep the listener for
        // the category it showed before.
        holder.cardView.setOnClickListener(new ActionClickListener2(this, category, 6));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView titleView;
        public final ImageView logoView;

        public CategoryViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.topicrowcard);
            titleView = view.findViewById(R.id.textviewtopic);
            logoView = view.findViewById(R.id.logo);
        }
    }
}
