package app.view;

import com.tornevo.core.model.QuickLinkDataModel;

import java.util.List;

/**
 * A screen that lists the quick links: told the links once they are loaded.
 */
public interface QuickLinksView {
    /**
     * Not a BaseView, so there are no progress or warning calls.
     */
    void showQuickLinks(List<QuickLinkDataModel> quickLinks);
}
