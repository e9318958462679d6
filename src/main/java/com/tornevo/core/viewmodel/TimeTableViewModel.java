package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.UserSession;
import app.view.BaseView;

/**
 * The time table: today's classes of every purchased course; with none the screen says so.
 */
public class TimeTableViewModel extends ViewModel {

    /** A screen that lists the classes of the time table. */
    public interface TimeTableView extends BaseView {
        void showTimeTable(List<LiveVideoModel> classes);
    }

    public void fetchTimeTable(TimeTableView view) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", UserSession.getInstance().getUserId());
        ApiCallback.api().getPurchasedLiveClassesByType(params).enqueue(new ApiCallback<TimeTableResponse>(view) {
            @Override
            void onSuccess(TimeTableResponse body) {
                if (body.getData() == null || body.getData().isEmpty()) {
                    view.onWarning("No classes scheduled");
                } else {
                    view.showTimeTable(body.getData());
                }
            }

            @Override
            void onError() {
                view.onWarning("Could not load the time table");
            }
        });
    }
}
