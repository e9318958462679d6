package app.view;

import com.tornevo.core.model.DynamicLinkModel;

/**
 * Opens a dynamic link model, or shares a link as a plain string.
 */
public interface DynamicLinkView extends BaseView {
    void openLink(DynamicLinkModel dynamicLinkModel);

    void shareLink(String link);
}
