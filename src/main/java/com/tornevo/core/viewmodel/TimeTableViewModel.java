package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.TimeTableResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.UserSession;
import app.view.BareView;

/**
 * The time table: today's classes of every purchased course, handed to the screen; with no answer
 * the screen says so.
 */
public class TimeTableViewModel extends ViewModel {

    /**
     * Asks for the purchased live classes of the signed-in user; the result goes to view as a
     * list, or as a warning on an error.
     */
    public void fetchTimeTable(BareView view) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", UserSession.getInstance().getUserId());
        ApiCallback.api().getPurchasedLiveClassesByType(params).enqueue(new ApiCallback<TimeTableResponse>(view) {
            @Override
            void onSuccess(TimeTableResponse body) {
                // Null data becomes an empty list, so onTimeTableLoaded is not handed null when
                // the server sends no classes.
                view.onTimeTableLoaded(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.onWarning("Could not load the time table");
            }
        });
    }
}
