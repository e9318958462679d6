package app.view;

/**
 * Shows a loader while a doubt is being saved.
 */
public interface ProgressView {
    /**
     * Not a BaseView, so the loader is the only call this view offers.
     */
    void showLoader();
}
