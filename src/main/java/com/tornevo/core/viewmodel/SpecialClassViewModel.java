package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;

import java.util.HashMap;
import java.util.Map;

import app.view.LiveRecordView;

/**
 * The special classes: the live, upcoming and recorded classes of the special course, and the
 * recording picked to watch (kept for the player screen).
 */
public class SpecialClassViewModel extends ViewModel {

    public void getSpecialClassVideos(String courseId, LiveRecordView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        ApiCallback.api().getLiveUpcomingRecordedClasses(params).enqueue(new ApiCallback<LiveUpcomingRecordedResponse>(view) {
            @Override
            void onSuccess(LiveUpcomingRecordedResponse body) {
                // The section is shown on any success, even with no data; it is hidden only on
                // failure.
                view.setVisible(true);
                if (body.getData() != null) {
                    view.showRecordedLive(body.getData());
                }
            }

            @Override
            void onError() {
                view.setVisible(false);
            }
        });
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        // This is stored under the key of VideoRecordViewModel, where the player screen reads it,
        // so both must keep the same key.
        Selections.put(VideoRecordViewModel.SELECTED_RECORD_VIDEO, record);
    }
}
