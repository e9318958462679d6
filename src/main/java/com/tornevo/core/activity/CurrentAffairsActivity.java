package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.model.PopUpModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.fragments.CaFragment;
import app.listeners.CheckoutActivity;

/**
 * Hosts the current-affairs list (CaFragment) under the home tile's "title". PopUpCallback fills
 * the pop-up maps, each keyed by the running popUpCount.
 */
public class CurrentAffairsActivity extends CheckoutActivity {
    public ArrayList<PopUpModel> popUpModels = new ArrayList<>();
    public int popUpCount;
    public HashMap<Integer, String> popUpTitles = new HashMap<>();
    public HashMap<Integer, String> popUpImages = new HashMap<>();
    public HashMap<Integer, String> popUpTypes = new HashMap<>();
    public HashMap<Integer, String> popUpUrls = new HashMap<>();
    public HashMap<Integer, String> popUpItemIds = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = new CaFragment(getIntent().getStringExtra("title"));
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** A 401 from the server: the session is over, so the user is signed out. */
    public void handleUnauthorized() {
        navigateBack();
    }
}
