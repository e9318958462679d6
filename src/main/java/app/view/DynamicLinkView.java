package app.view;

import com.tornevo.core.model.DynamicLinkModel;

/**
 * Opens a dynamic link model, or shares a link as a plain string.
 */
public interface DynamicLinkView extends BaseView {
    void openLink(DynamicLinkModel dynamicLinkModel);

    void shareLink(String link);

    /** Builds and shares the dynamic link of the model, as openLink. */
    default void createDynamicLink(DynamicLinkModel dynamicLinkModel) {
        openLink(dynamicLinkModel);
    }

    /** Builds and shares the dynamic link of the model, as openLink. */
    default void shareDynamicLink(DynamicLinkModel dynamicLinkModel) {
        openLink(dynamicLinkModel);
    }

    /** Shares the title as plain text, as shareLink. */
    default void shareTitle(String title) {
        shareLink(title);
    }
}
