package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import java.util.Arrays;

import app.adapter.DeveloperOptionAdapter;
import app.util.AppUtils;

/**
 * The developer access screen, opened from the settings once the screenshot pin was accepted: the
 * developer mode's values that the pin dialog (AuthResultCallback 0) kept, numbered
 * (DeveloperOptionAdapter).
 */
public class DeveloperAccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_access);
        SharedPreferences preferences = AppUtils.getAppPreferences(this);
        RecyclerView options = findViewById(R.id.developer_options);
        options.setLayoutManager(new LinearLayoutManager(this));
        // Values and labels are parallel lists matched by index: the pin first, then the
        // activation time. Each is stored as a long and narrowed to int, and a missing one shows
        // as 0.
        options.setAdapter(new DeveloperOptionAdapter(
                Arrays.asList((int) preferences.getLong("SS_PIN", 0L), (int) preferences.getLong("SS_ACTIVATION_TIME", 0L)),
                Arrays.asList("Screenshot Pin", "Activation Time")));
    }
}
