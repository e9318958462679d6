package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;

import app.fragments.OfflineTestFormFragment;
import app.listeners.CheckoutActivity;
import app.view.DualActionView;

/**
 * The offline test registration opened from the test series: hosts OfflineTestFormFragment,
 * given the intent's extras, which tells this screen (hideOffline) once the form is sent.
 */
public class OfflineTestFormActivity extends CheckoutActivity implements DualActionView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_test_form);
        // The form is added only on first creation; after recreation the fragment manager restores
        // it, and adding it again would stack a second form.
        if (savedInstanceState == null) {
            // The fragment holds this screen as its DualActionView so it can call hideOffline.
            Fragment fragment = new OfflineTestFormFragment(this);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /** The form was sent: the screen closes. */
    @Override
    public void hideOffline() {
        finish();
    }

    @Override
    public void showOffline() {
    }
}
