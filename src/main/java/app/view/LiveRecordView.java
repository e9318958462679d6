/*
 * View that switches its own visibility and shows single models for a record, a recorded live
 * session and an upcoming live session, each through its own call.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveRecordView extends BaseView {
    void setVisible(boolean visible);

    void showRecord(AllRecordModel allRecordModel);

    void showRecordedLive(LiveUpcomingRecordedModel liveUpcomingRecordedModel);

    void showUpcomingLive(UpcomingLiveModel upcomingLiveModel);
}
