/*
 * Captures List<CourseCategoryItem> as a Gson type so JSON parses into typed category items.
 */
package app.fragments;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

class CategoryListTypeToken extends com.google.gson.reflect.TypeToken<List<CourseCategoryItem>> {
    public CategoryListTypeToken() {}
}
