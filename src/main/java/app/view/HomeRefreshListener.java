package app.view;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

/**
 * Home screen parts that arrive on refresh: the empty state, a URL to open, counselling entries
 * and the end of the refresh.
 */
public interface HomeRefreshListener extends BaseView {
    /** Not every home screen shows an empty state from here, so the default does nothing. */
    default void onEmptyState() {
    }

    /** Not every home screen opens URLs from here, so the default does nothing. */
    default void onUrlOpen(String url) {
    }

    /**
     * The only method here without a default, so every implementer must provide it.
     */
    void onCounsellingLoaded(List<CounsellingDataModel> counsellingList);

    /** Not every home screen marks the end of a refresh, so the default does nothing. */
    default void onRefreshDone() {
    }
}
