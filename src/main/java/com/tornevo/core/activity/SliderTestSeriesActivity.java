package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import api.ApiClient;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A test series opened from a slider, the feed or a purchase notification, started with its "id"
 * and "title": the server's series of that id (Test_Series/test_series_by_id) becomes the selected
 * series and its tests open in NewTestTitleActivity, as a series' tests do elsewhere; without one
 * the user is told and the screen closes.
 */
public class SliderTestSeriesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_test_series);
        setTitle(getIntent().getStringExtra("title"));
        // Integer.parseInt throws on a missing or non-numeric "id" before anything is asked.
        ApiClient.getInstance().getApi().getTestSeriesById(Integer.parseInt(getIntent().getStringExtra("id")), "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                // An empty or error answer takes the failure path: the toast shows and the screen
                // closes.
                if (response.body() == null || AppUtils.isListEmpty(response.body().getData())) {
                    onFailure(call, null);
                    return;
                }
                TestSeriesModel series = response.body().getData().get(0);
                new ViewModelProvider(SliderTestSeriesActivity.this).get(TestSeriesViewModel.class).setSelectedTestSeries(series);
                Intent intent = new Intent(SliderTestSeriesActivity.this, NewTestTitleActivity.class);
                intent.putExtra("testid", series.getId());
                // The series' paid flag tells the test list whether it is bought.
                intent.putExtra("isPurchased", series.getIsPaid());
                startActivity(intent);
                // Closes so back from the tests skips this blank screen.
                finish();
            }

            @Override
            public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                // onFailure ignores the throwable, so the null passed from onResponse is harmless.
                Toast.makeText(SliderTestSeriesActivity.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
