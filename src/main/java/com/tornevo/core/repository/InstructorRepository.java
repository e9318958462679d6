package com.tornevo.core.repository;

import java.util.ArrayList;
import java.util.List;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Where the instructor list comes from: pages of the server's teacher list, each handed to the
 * asking screen (an empty list when the request failed).
 */
public class InstructorRepository {

    /** A screen that shows pages of instructors. */
    public interface Listener {
        void showInstructors(List<InstructorDataItem> instructors);
    }

    /** The page of instructors that starts at the given offset. */
    public void getInstructors(Listener view, int start) {
        // The offset is sent as a string, e.g. start 20 becomes "20".
        ApiClient.getInstance().getApi().getTeacherList(String.valueOf(start))
                .enqueue(new Callback<InstructorResponseModel>() {
                    @Override
                    public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                        // A non-2xx answer is treated like a missing body.
                        InstructorResponseModel body = response.isSuccessful() ? response.body() : null;
                        // The listener always gets a non-null list, empty when no data came.
                        view.showInstructors(body != null && body.getData() != null ? body.getData() : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(Call<InstructorResponseModel> call, Throwable throwable) {
                        // A failed request also gives an empty list, so the screen cannot tell it
                        // apart from having no instructors.
                        view.showInstructors(new ArrayList<>());
                    }
                });
    }
}
