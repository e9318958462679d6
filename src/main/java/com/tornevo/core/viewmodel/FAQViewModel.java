/*
 * Fetches the FAQs of one course, sent as the course_id parameter, and hands them to the screen.
 * Both a reply with null data and a failed call give the screen an empty list.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.FAQResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.view.FaqView;

/**
 * The questions and answers about a course.
 */
public class FAQViewModel extends ViewModel {

    public void getFAQs(String courseId, FaqView view, boolean showProgress) {
        if (showProgress) {
            // A progress indicator is shown only when the caller passes showProgress as true.
            view.showProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        ApiCallback.api().getFaqs(params).enqueue(new ApiCallback<FAQResponseModel>(view) {
            @Override
            void onSuccess(FAQResponseModel body) {
                // Null data is turned into an empty list, so showFaqs always gets a list.
                view.showFaqs(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                view.showFaqs(new ArrayList<>());
            }
        });
    }
}
