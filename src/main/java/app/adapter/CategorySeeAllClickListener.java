/*
 * Starts CategorizedCourseActivity from the adapter's context with the tapped item's exam category
 * as the "category" extra; no sub-category extra is put, and the click does not read position.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseCategoryItem;

/**
 * The see-all link of a category row in CategoryCoursesAdapter: opens every course of the
 * category's exam.
 */
public final class CategorySeeAllClickListener implements View.OnClickListener {
    public final CategoryCoursesAdapter adapter;
    public final CourseCategoryItem category;
    public final int position;

    public CategorySeeAllClickListener(CategoryCoursesAdapter adapter, CourseCategoryItem category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, CategorizedCourseActivity.class);
        // The exam category string goes in unchanged, null included.
        intent.putExtra("category", category.getExamCategory());
        adapter.context.startActivity(intent);
    }
}
