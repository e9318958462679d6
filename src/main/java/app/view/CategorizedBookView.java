package app.view;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

/**
 * Shows books grouped by category and their sub-categories, and opens a sub-category or category.
 */
public interface CategorizedBookView extends BaseView {
    void showCategorizedBooks(List<CategorizedBookDataModel> books);

    void onSubCategoriesLoaded(List<SubCategoryDataModel> subCategories);

    /**
     * The sub-category is passed by its name, as a string.
     */
    void openSubCategory(String subCategory);

    /**
     * The category is given as a string.
     */
    void onCategorySelected(String category);
}
