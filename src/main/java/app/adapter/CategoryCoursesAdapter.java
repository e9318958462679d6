/*
 * Builds one row per exam category, each holding a horizontally snapping list of the courses that
 * belong to that category. Every time a row is bound, the full course list is filtered again for
 * that row's category. A row with no matching course is hidden rather than removed, so
 * getItemCount still counts every category. Matching courses go to a nested CourseAdapter3 that
 * shares this adapter's course and bookmark callbacks.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.bharticoncept.R;

import java.util.ArrayList;
import java.util.List;

import app.common.CourseUtils;
import app.util.AppUtils;
import app.view.CourseCallbacks;
import app.view.DynamicLinkView;
import app.view.StringResultView;
import timber.log.Timber;

public final class CategoryCoursesAdapter extends RecyclerView.Adapter<CategoryCoursesAdapter.CategoryViewHolder> {
    public Context context;
    public CourseCallbacks courseListener;
    public List<CourseModel> courses;
    public DynamicLinkView bookmarkListener;
    public List<CourseCategoryItem> examCategories;
    public StringResultView viewListener;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView coursesRecycler;
        public LinearLayout mainLayout;
        public TextView seeAll;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.seeAll = (TextView) view.findViewById(R.id.see_all);
            this.coursesRecycler = (RecyclerView) view.findViewById(R.id.courses);
            this.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            // The snap helper is attached once per holder, when the holder is created, so
            // rebinding a recycled row does not attach it again.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(this.coursesRecycler);
        }
    }

    /**
     * context must be an Activity, because every bind casts it to one for the nested adapter.
     */
    public CategoryCoursesAdapter(Context context, List<CourseCategoryItem> examCategories, List<CourseModel> courses, CourseCallbacks courseCallbacks, DynamicLinkView dynamicLinkView, StringResultView stringResultView) {
        this.context = context;
        this.examCategories = examCategories;
        this.courses = courses;
        this.courseListener = courseCallbacks;
        this.bookmarkListener = dynamicLinkView;
        this.viewListener = stringResultView;
    }

    @Override
    public final void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        CourseCategoryItem courseCategoryItem = this.examCategories.get(position);
        categoryViewHolder.title.setText(courseCategoryItem.getExamCategory());
        ArrayList arrayList = new ArrayList();
        for (CourseModel course : this.courses) {
            Timber.e(course.toString());
            Timber.e(courseCategoryItem.toString());
            // Match by category id when all fields are present, otherwise by exam category name only
            if (AppUtils.isNullOrEmpty(course.getCategories()) || AppUtils.isNullOrEmpty(course.getExamCategory()) || AppUtils.isNullOrEmpty(courseCategoryItem.getExamCategory()) || AppUtils.isNullOrEmpty(courseCategoryItem.getId())) {
                // Fallback case: a course with a null exam category never matches. For example, a
                // course with exam "ssc" matches a category named "SSC" whose id is empty.
                if (course.getExamCategory() != null && course.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                    arrayList.add(course);
                }
            } else if (course.getCategories().contains(courseCategoryItem.getId()) || course.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                arrayList.add(course);
            }
        }
        // GONE keeps the row in the adapter but gives it no space on screen. The rest of the bind
        // is skipped, so a hidden row keeps whatever nested adapter it had before until it next
        // gets matches.
        if (arrayList.isEmpty()) {
            categoryViewHolder.mainLayout.setVisibility(View.GONE);
            return;
        }
        categoryViewHolder.mainLayout.setVisibility(View.VISIBLE);
        categoryViewHolder.seeAll.setOnClickListener(new CategorySeeAllClickListener(this, courseCategoryItem, position));
        CourseUtils.setLinearLayoutManager(0, false, categoryViewHolder.coursesRecycler);
        categoryViewHolder.coursesRecycler.setHasFixedSize(true);
        // A new nested adapter is made on each bind, holding only this row's matches.
        categoryViewHolder.coursesRecycler.setAdapter(new CourseAdapter3((Activity) this.context, this.courseListener, arrayList, this.bookmarkListener, true));
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_horizontal_home_recycler, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.examCategories.size();
    }
}
