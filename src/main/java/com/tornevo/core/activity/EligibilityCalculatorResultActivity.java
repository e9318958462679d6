/*
 * Reads the filled model from the intent, posts it with postEligibleItems and turns each returned
 * course's name into an EligibilityListModel row. A progress indicator is shown before the call
 * and dismissed in both callbacks. Every outcome, whether success with data, success without data
 * or failure, ends in showItems.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.SearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.adapter.EligibilityAdapter;
import app.listeners.CheckoutActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The result of the eligibility calculator; it is started with the filled-in "calculator_model",
 * which it sends to the server (get/eligible_items). The courses the server finds the user eligible
 * for are listed (EligibilityAdapter, whose "Prepare now" opens the paid courses); none, or no
 * answer, shows the empty view.
 */
public class EligibilityCalculatorResultActivity extends CheckoutActivity {
    public RecyclerView eligibleItemsList;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator_result);
        eligibleItemsList = findViewById(R.id.eligible_items_list);
        emptyView = findViewById(R.id.empty_view);
        eligibleItemsList.setLayoutManager(new LinearLayoutManager(this));
        EligibilityCalculatorModel model = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        // Shown before enqueue, so it covers the whole request.
        showProgress();
        ApiClient.getInstance().getApi().postEligibleItems(model).enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                // Dismissed first, so even a reply with no rows leaves no progress indicator
                // behind.
                dismissProgress();
                List<EligibilityListModel> items = new ArrayList<>();
                // An error status, a null body or a body without data all leave items empty. For
                // example, a 500 reply gives zero rows.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    for (CourseModel course : response.body().getData()) {
                        // Only the course name is kept for each row.
                        items.add(new EligibilityListModel(course.getCourseName()));
                    }
                }
                showItems(items);
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                dismissProgress();
                // A network failure is shown like an empty result, with no separate error message.
                showItems(new ArrayList<>());
            }
        });
    }

    private void showItems(List<EligibilityListModel> items) {
        // With zero rows the empty view appears, and the list still gets a new, empty adapter that
        // replaces any earlier rows.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        eligibleItemsList.setAdapter(new EligibilityAdapter(this, items));
    }
}
