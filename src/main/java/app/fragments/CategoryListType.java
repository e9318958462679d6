package app.fragments;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Captures List<CourseCategoryItem>, the type of the category list cached under
 * ALL_GD_CATEGORIES_LIST.
 */
public final class CategoryListType extends TypeToken<List<CourseCategoryItem>> {
    /**
     * Gson reads the list type from this subclass's type argument.
     */
    public CategoryListType() {
    }
}
