package app.view;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

/**
 * Can add one category at a time or replace the shown categories with a whole list.
 */
public interface NoteCategoryView extends BaseView {
    void addCategory(NoteCategoryModel noteCategoryModel);

    /**
     * Takes ArrayList rather than List, so callers must pass that concrete type.
     */
    void showCategories(ArrayList<NoteCategoryModel> categories);

    /** Opens the notes of the category tapped in the list. */
    void openNoteCategory(NoteCategoryModel noteCategoryModel);
}
