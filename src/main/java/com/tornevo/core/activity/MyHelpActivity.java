/*
 * Swaps between the help list and the request form: the form sits in the fragment container while
 * the back stack holds it. Emptying the back stack hides the container, shows the list and its
 * button again, and refetches. The view model hands the list to showHelpRequests, which sets a new
 * adapter and toggles the empty view.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.databinding.ActivityMyHelpBinding;
import com.tornevo.core.model.UserHelpModel;
import com.tornevo.core.viewmodel.HelpViewModel;

import java.util.List;

import app.adapter.UserHelpAdapter;
import app.listeners.CheckoutActivity;

/**
 * The user's help requests from the server (the empty view when there are none); the button
 * (ScreenClickListener kind 22) opens HelpFragment for a new one. Closing the form (back, or the request sent)
 * shows the list again, asked anew.
 */
public class MyHelpActivity extends CheckoutActivity {
    public ActivityMyHelpBinding binding;
    public HelpViewModel helpViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fab.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickListener(this, 22));
        // Fires on every back stack change, but only a count of zero (the last form popped)
        // restores the list.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                binding.fragmentContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.fab.setVisibility(View.VISIBLE);
                loadHelpRequests();
            }
        });
        loadHelpRequests();
    }

    private void loadHelpRequests() {
        // parseInt throws NumberFormatException when the stored user id is not a decimal integer.
        helpViewModel.getUserHelp(Integer.parseInt(userSession.getUserId()), this, this::showHelpRequests);
    }

    public void showHelpRequests(List<UserHelpModel> requests) {
        binding.emptyView.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        // Each answer gets a fresh adapter, so the old list is replaced rather than updated.
        binding.recyclerView.setAdapter(new UserHelpAdapter(requests));
    }
}
