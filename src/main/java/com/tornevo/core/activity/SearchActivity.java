package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.util.AppUtils;

/**
 * The course search, opened from the main screen and the folder course lists; a course found here
 * opens through ClickListener kind 5, which keeps the picked course in sharedPreferences and the
 * course view model.
 */
public class SearchActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        sharedPreferences = AppUtils.getAppPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }
}
