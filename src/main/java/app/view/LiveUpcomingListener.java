package app.view;

import com.tornevo.core.model.UpcomingLiveModel;

/**
 * Receives the live and upcoming classes, and shows or hides the empty state.
 */
public interface LiveUpcomingListener extends BaseView {
    void onLiveUpcomingLoaded(UpcomingLiveModel upcomingLiveModel);

    /**
     * true shows the empty state and false hides it.
     */
    void showEmptyState(boolean empty);
}
