package app.view;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

/**
 * Shows sub-categories and the books of one, a loading error, and opens a sub-category.
 */
public interface SubCategoryView extends BaseView {
    void onSubCategoriesLoaded(List<SubCategoryDataModel> subCategories);

    void onBooksLoaded(List<CategorizedBookDataModel> books);

    /**
     * error is the message shown when the books fail to load.
     */
    void onBooksError(String error);

    /**
     * The sub-category is passed by its name.
     */
    void openSubCategory(String subCategory);
}
