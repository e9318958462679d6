/*
 * Pages the course lists of one category, one tab per sub-category type, always starting with a
 * fixed "All" tab. Each page gets the category and its tab's type as arguments. The fragment class
 * used for every page depends on the flag passed to the constructor.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

import app.fragments.CourseSubCategoryFragment;
import app.fragments.CategorizedCourseSubFragment;

public final class SubCategoryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public String category;
    public ArrayList<SubCategoryType> subCategories;
    public Boolean useAlternateFragment;

    public SubCategoryPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List<SubCategoryType> list, String categoryName, Boolean useAlternate) {
        super(fragmentManager);
        this.subCategories = new ArrayList<>();
        this.category = "";
        this.useAlternateFragment = useAlternate;
        // The first "all" entry is dropped in favour of a fixed "All" tab at the front
        SubCategoryType subCategoryType = null;
        for (SubCategoryType candidate : list) {
            // Only the first entry whose type equals "all", ignoring case, is taken out, and it is
            // also removed from the caller's list. For example, types ["ALL", "maths", "gk"]
            // become tabs ["All", "maths", "gk"], and ["maths"] becomes ["All", "maths"].
            if (candidate.getType().equalsIgnoreCase("all")) {
                subCategoryType = candidate;
                break;
            }
        }
        this.subCategories.add(new SubCategoryType("All"));
        if (subCategoryType != null) {
            list.remove(subCategoryType);
        }
        this.subCategories.addAll(list);
        this.category = categoryName;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        // useAlternateFragment is unboxed here, so it must not be null.
        if (!this.useAlternateFragment.booleanValue()) {
            fragment = new CategorizedCourseSubFragment();
        } else {
            fragment = new CourseSubCategoryFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        bundle.putString("sub_category", this.subCategories.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.subCategories.get(position).getType();
    }

    @Override
    public final int getCount() {
        return this.subCategories.size();
    }
}
