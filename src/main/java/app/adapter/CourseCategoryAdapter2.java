/*
 * RecyclerView adapter that shows course categories as cards built from a shared row layout, with
 * a logo, a title and an optional animated badge. Each bind chooses a circle-cropped or a plain
 * logo from a remote configuration flag. It shows or hides the badge from the item's GIF flag and
 * attaches a click listener that carries the adapter and the item. The context and list come from
 * the constructor and are read on every bind, so the list should not change unless the adapter is
 * notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.bharticoncept.R;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import com.bumptech.glide.request.RequestOptions;
import app.listeners.ItemClickListener;
import app.util.AppUtils;
import com.bumptech.glide.Glide;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter<CourseCategoryAdapter2.CourseCategoryViewHolder> {
    public List<CourseCategoryItem> categories;
    public Context context;
    public CourseCategoryListener listener;

    public static final class CourseCategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView examCategory;
        public ImageView newBatch;

        /**
         * Looks up the four row views once per holder. The ids must exist in the inflated row,
         * because binding uses these fields directly.
         */
        public CourseCategoryViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.examCategory = (TextView) view.findViewById(R.id.textviewtopic);
            this.logo = (ImageView) view.findViewById(R.id.logo);
            this.newBatch = (ImageView) view.findViewById(R.id.new_batch);
        }
    }

    public interface CourseCategoryListener {
    }

    public CourseCategoryAdapter2(Context context, List<CourseCategoryItem> list, CourseCategoryListener courseCategoryListener) {
        this.context = context;
        this.categories = list;
        this.listener = courseCategoryListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(CourseCategoryViewHolder courseCategoryViewHolder, int position) {
        CourseCategoryItem courseCategoryItem = this.categories.get(position);
        // Until the configuration has been updated, the condition defaults to true and logos are
        // circle-cropped. After an update, only the value "1" keeps the circle crop, and any other
        // value takes the plain branch.
        if (RemoteConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES()) : true) {
            // The app logo serves as both placeholder and error image, and DiskCacheStrategy.ALL
            // caches both the source image and the transformed image.
            Glide.with(this.context).load(courseCategoryItem.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseCategoryViewHolder.logo);
        } else {
            Glide.with(this.context).load(courseCategoryItem.getLogo()).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseCategoryViewHolder.logo);
        }
        // The badge shows only for the exact string "1". Null, empty or any other value hides it
        // with GONE, which also clears a badge left on a recycled holder.
        if (!AppUtils.isNullOrEmpty(courseCategoryItem.getGifDisplay()) && Intrinsics.areEqual(courseCategoryItem.getGifDisplay(), "1")) {
            courseCategoryViewHolder.newBatch.setVisibility(View.VISIBLE);
            Glide.with(this.context).asGif().load(Integer.valueOf(R.drawable.newbatch)).into(courseCategoryViewHolder.newBatch);
        } else {
            courseCategoryViewHolder.newBatch.setVisibility(View.GONE);
        }
        courseCategoryViewHolder.examCategory.setText(courseCategoryItem.getExamCategory());
        courseCategoryViewHolder.card.setOnClickListener(new ItemClickListener(this, courseCategoryItem, 6));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CourseCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and they replace whatever
        // params the inflated root carried.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CourseCategoryViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.categories.size();
    }
}
