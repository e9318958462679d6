package app.fragments;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

/**
 * Anonymous-style subclass that carries the generic list type at runtime for JSON decoding.
 */
class CategoryListTypeToken extends df.a_2<List<CourseCategoryItem>> {
    public CategoryListTypeToken() {}
}
