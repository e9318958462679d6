/*
 * Fetches the instructors of one course from getInstructors, with the id sent as course_id, and
 * passes them to the course detail screen. Null data or a failed call gives the screen an empty
 * list.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.FacultyResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.view.CourseDetailView;

/**
 * The teachers of a course.
 */
public class FacultyViewModel extends ViewModel {

    public void getFaculties(String courseId, CourseDetailView view, boolean showProgress) {
        if (showProgress) {
            // Progress is shown only on request; the same view is passed to the callback.
            view.showProgress();
        }
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        ApiCallback.api().getInstructors(params).enqueue(new ApiCallback<FacultyResponseModel>(view) {
            @Override
            void onSuccess(FacultyResponseModel body) {
                view.showFaculties(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            void onError() {
                // On failure the screen gets an empty list, just as it does for a reply with no
                // faculties.
                view.showFaculties(new ArrayList<>());
            }
        });
    }
}
