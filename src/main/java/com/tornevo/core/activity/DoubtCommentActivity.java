package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.DoubtListDataModel;

import app.fragments.DoubtDetailFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts one doubt with its comments (DoubtDetailFragment). DoubtsFragment hands the doubt over as
 * JSON under the preference "DOUBT"; it is passed on as the fragment's "doubt" argument.
 */
public class DoubtCommentActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        // Only on a fresh start; after re-creation the restored fragment keeps its arguments.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Bundle arguments = extras == null ? new Bundle() : new Bundle(extras);
            // The doubt comes from preferences, not the intent. With the preference absent,
            // fromJson yields null and "doubt" is stored as null.
            arguments.putSerializable("doubt", new Gson().fromJson(preferences.getString("DOUBT", null), DoubtListDataModel.class));
            Fragment fragment = new DoubtDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
