package app.view;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/**
 * Shows the recent classes, or the empty state.
 */
public interface RecentClassesCallback extends BaseView {
    /**
     * The wildcard accepts a list of any AllRecordModel subtype.
     */
    void showRecords(List<? extends AllRecordModel> records);

    /** The home screen shows no empty state for its recent classes, so the default does nothing. */
    default void showEmptyState() {
    }
}
