package app.view;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/**
 * Shows the recent classes, or the empty state.
 */
public interface RecentClassesCallback extends BaseView {
    void showRecords(List<? extends AllRecordModel> records);

    void showEmptyState();
}
