/*
 * Binds each CourseCategoryItem of a list it keeps by reference into an element_exam_categories
 * card. Each card gets the logo loaded round through Glide and the exam category as its title. Its
 * card view gets a DispatchClickListener holding this adapter, the category and case 19.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * The course categories of the home screen as round logos with titles; a tap opens the courses of
 * the category (DispatchClickListener case 19).
 */
public final class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CategoryViewHolder> {
    public final List<CourseCategoryItem> categories;
    public final Activity activity;

    public CourseCategoryAdapter(List<CourseCategoryItem> categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached, because the RecyclerView adds the view itself.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_exam_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        CourseCategoryItem category = categories.get(position);
        // Glide loads the logo with a circle crop. The app logo shows while loading and again if
        // the load fails, so a card is never left without a logo.
        Glide.with(holder.itemView.getContext())
                .load(category.getLogo())
                .apply(((RequestOptions) RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo)).error(R.drawable.app_logo))
                .into(holder.logoView);
        // The title is the exam category name, the same value CategorySeeAllClickListener passes
        // on as its extra.
        holder.titleView.setText(category.getExamCategory());
        // A fresh listener on each bind, so a recycled card opens the category it now shows.
        holder.cardView.setOnClickListener(new DispatchClickListener(this, category, 19));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** One category: its card, title and logo. */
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
