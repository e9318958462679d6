package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;

import app.fragments.DoubtsFragment;
import app.listeners.CheckoutActivity;

/**
 * The doubts screen, opened from a home tile or the drawer with "isMyDoubt": it hosts
 * DoubtsFragment, which lists everyone's doubts or, with "isMyDoubt", only the user's own.
 */
public class DoubtActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        // Only on a fresh start. The tag "DoubtsFragment" lets the fragment be found again, and
        // the second newInstance flag is always false here.
        if (savedInstanceState == null) {
            boolean isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.doubt_container, new DoubtsFragment().newInstance(isMyDoubt, false), "DoubtsFragment")
                    .commit();
        }
    }
}
