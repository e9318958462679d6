package app.view;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

/**
 * Shows the feed and is told which feed item was clicked.
 */
public interface FeedItemListener extends BaseView {
    void showFeed(List<FeedDataModel> feed);

    /**
     * Called with the feed item that was clicked.
     */
    void onFeedClick(FeedDataModel feedDataModel);
}
