package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.InstructorSearchResponseModel;

import java.util.ArrayList;

import api.ApiClient;
import app.adapter.InstructorAdapter;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickListener;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The instructor search: the search button is ViewClickListener 9 (performSearch), the back
 * button ScreenClickListener kind 19. InstructorAdapter keeps the picked instructor in sharedPreferences and the
 * course view model.
 */
public class InstructorSearchActivity extends CheckoutActivity {
    /** Read by ViewClickListener before it uses this screen. */
    public static int clinitMarker;

    /** Read by ScreenClickListener before it uses this screen. */
    public static final int SCREEN_CODE = 0;

    public EditText searchInput;
    /** Shows the instructors found by the last search. */
    public InstructorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_search);
        searchInput = findViewById(R.id.search_input);
        adapter = new InstructorAdapter(this, false);
        RecyclerView list = findViewById(R.id.instructor_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.search_button).setOnClickListener(new ViewClickListener(this, 9));
        findViewById(R.id.back_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 19));
    }

    /** Asks the server for the instructors matching the typed term. */
    public void performSearch() {
        String term = searchInput.getText().toString().trim();
        if (AppUtils.isNullOrEmpty(term)) {
            return;
        }
        ApiClient.getInstance().getApi().searchTeacher(term).enqueue(new Callback<InstructorSearchResponseModel>() {
            @Override
            public void onResponse(Call<InstructorSearchResponseModel> call, Response<InstructorSearchResponseModel> response) {
                adapter.instructors.clear();
                if (response.body() != null && response.body().getData() != null) {
                    adapter.addInstructors(new ArrayList<>(response.body().getData()));
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<InstructorSearchResponseModel> call, Throwable t) {
                adapter.instructors.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
