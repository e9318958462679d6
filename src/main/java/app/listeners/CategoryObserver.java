package app.listeners;

import androidx.lifecycle.Observer;

import app.adapter.SubCategoryPagerAdapter;
import app.fragments.GoogleDriveCourseFragment;

import com.tornevo.core.model.CourseSubCategoryResponse;

/**
 * LiveData observer of a category's sub-categories, by kind; 1 gives the Google Drive courses
 * screen one pager page a sub-category (with "All" first), each listing the Drive courses of it.
 * A missing answer leaves the pager as it was.
 */
public final class CategoryObserver implements Observer {
    public final Object owner;
    public final int kind;

    public CategoryObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 1) {
            GoogleDriveCourseFragment fragment = (GoogleDriveCourseFragment) owner;
            CourseSubCategoryResponse response = (CourseSubCategoryResponse) value;
            // The spinner is dismissed before the checks, so a null answer or a detached fragment
            // still hides it.
            fragment.dismissProgress();
            // getChildFragmentManager throws on a fragment that is not attached, so isAdded is
            // checked before the adapter is built.
            if (response == null || response.getTypes() == null || !fragment.isAdded()) {
                return;
            }
            fragment.viewPager.setAdapter(new SubCategoryPagerAdapter(fragment.getChildFragmentManager(),
                    response.getTypes(), fragment.categoryName, Boolean.TRUE));
        }
    }
}
