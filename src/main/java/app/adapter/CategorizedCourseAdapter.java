/*
 * Picks the courses to show once, in the constructor, and binds each kept course into an
 * element_course card. The filtered list belongs to the adapter, so courses later added to or
 * removed from allCourses are not shown. The item count and every bind read only that list. Each
 * bind sets the price text and button label from is_paid. It then gives the card and its button
 * one shared ActionClickListener2 that holds this adapter and the course.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import app.view.DynamicLinkView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of one category and sub-category (an empty sub-category means all of the category),
 * as element_course cards; a tap opens a bought course or starts buying it (ActionClickListener2
 * case 5).
 */
public final class CategorizedCourseAdapter extends RecyclerView.Adapter<CategorizedCourseAdapter.CourseViewHolder> {
    public final CategorizedCourseActivity activity;
    public final CourseCallbacks listener;
    public final DynamicLinkView dynamicLinkView;
    public final String category;
    public final String subCategory;
    /**
     * Filled only by the constructor, in the order of allCourses.
     */
    public final List<CourseModel> courses = new ArrayList<>();

    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseCallbacks listener, DynamicLinkView dynamicLinkView,
                                    List<CourseModel> allCourses, String category, String subCategory) {
        this.activity = activity;
        this.listener = listener;
        this.dynamicLinkView = dynamicLinkView;
        this.category = category;
        this.subCategory = subCategory;
        for (CourseModel course : allCourses) {
            // A null or empty category lets every course pass; otherwise AppUtils.containsCsvValue
            // decides whether the course's exam category holds it.
            boolean inCategory = AppUtils.isNullOrEmpty(category) || AppUtils.containsCsvValue(course.getExamCategory(), category);
            // The || short-circuits, so equalsIgnoreCase never runs on an empty subCategory. A
            // sub-category of "ssc" keeps a course whose sub-category is "SSC", and a course with
            // a null sub-category fails.
            boolean inSubCategory = AppUtils.isNullOrEmpty(subCategory) || subCategory.equalsIgnoreCase(course.getSubCategory());
            if (inCategory && inSubCategory) {
                courses.add(course);
            }
        }
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(activity).inflate(R.layout.element_course, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        holder.name.setText(course.getCourseName());
        AppUtils.loadThumbnail(activity, holder.thumbnail, course.getCourseThumbnail());
        // Only the exact string "1" counts as bought; null or any other value shows the course as
        // for sale.
        boolean paid = "1".equals(course.getIsPaid());
        holder.price.setText(paid ? "" : AppUtils.formatRsPrice(course.getPrice()));
        // The MRP shows only for an unbought course that has one; otherwise the text is cleared,
        // so a recycled card keeps no old MRP.
        holder.mrp.setText(!paid && !AppUtils.isNullOrEmpty(course.getMrp()) ? AppUtils.formatRsPrice(course.getMrp()) : "");
        holder.buyButton.setText(paid ? R.string.view_course : R.string.buy_now);
        // This list never shows the free button; it is hidden on every bind.
        holder.freeButton.setVisibility(View.GONE);
        // One listener serves both views, so tapping the card or its button does the same thing.
        ActionClickListener2 open = new ActionClickListener2(this, course, 5);
        holder.buyButton.setOnClickListener(open);
        holder.card.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /** One course card. */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final View card;
        public final ImageView thumbnail;
        public final TextView name;
        public final TextView price;
        public final TextView mrp;
        public final Button buyButton;
        public final View freeButton;

        public CourseViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.course_cardview);
            thumbnail = view.findViewById(R.id.thumbnail);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.course_price);
            mrp = view.findViewById(R.id.mrp);
            buyButton = view.findViewById(R.id.course_button);
            freeButton = view.findViewById(R.id.free);
        }
    }
}
