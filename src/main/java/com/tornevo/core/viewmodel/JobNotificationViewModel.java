/*
 * Fetches one page of job notifications for a category and hands it to the screen through
 * JobsView. The page begins at start and is not kept here, so the screen combines pages itself. A
 * missing list and a failed request both arrive as an empty list.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.JobNotificationResponse;

import java.util.ArrayList;
import java.util.List;

import app.view.BaseView;

/**
 * The job notifications of a category, paged by start.
 */
public class JobNotificationViewModel extends ViewModel {

    /** A screen that lists job notifications, a page at a time. */
    public interface JobsView extends BaseView {
        /**
         * Receives an empty list, never null, when the server sends no data or the request fails.
         */
        void showJobNotifications(List<? extends JobNotification> notifications);
    }

    public void getJobNotification(int category, int start, JobsView fragment) {
        ApiCallback.api().getJobNotifications(start, category).enqueue(new ApiCallback<JobNotificationResponse>(fragment) {
            @Override
            void onSuccess(JobNotificationResponse body) {
                fragment.showJobNotifications(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                fragment.showJobNotifications(new ArrayList<>());
            }
        });
    }
}
